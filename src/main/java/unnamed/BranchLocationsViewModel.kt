/*
 * Keeps a patron's preferred library branches. It loads the library's branches, fills each one's
 * short address from the fetched locations, and splits them into the chosen branches, in stored
 * order, and the branches left to add. Every load runs the same three steps in one coroutine
 * (addresses, then the chosen list, then the remaining list) and publishes screen state through
 * LiveData, showing Loading first and then Loaded or Empty. handleAction builds a change from the
 * stored codes and sends it to the server. Only on success is it written to storage, the in-memory
 * selection and both lists.
 */
package unnamed

import com.selsanex.core.datamodels.BranchData
import com.selsanex.core.datamodels.LocationData
import com.selsanex.core.datamodels.LocationDataModel
import com.selsanex.core.datamodels.Outcome
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class BranchLocationsViewModel(
    private val stringsDataSource: StringsDataSource,
    private val libraryManager: LibraryManager,
    private val sharedPreferenceStorage: SharedPreferenceStorage,
    private val dismissActionDescriptionProvider: Formatter,
    private val libraryInformationProvider: LibraryInformationProvider,
) : BaseViewModel(), StringsDataSource by stringsDataSource, Formatter by dismissActionDescriptionProvider {
    /**
     * Filled by loadBranchAddresses from the library information; it stays empty until the first
     * load runs, and also when that information is null.
     */
    var branchList: List<BranchData> = emptyList()

    private val `_locations` = MutableLiveData<Any>(IdleState)
    val locationsLiveData: LiveData<Any> = `_locations`

    private val `_branchesFiltered` = MutableLiveData<Any>()
    val branchesFilteredLiveData = `_branchesFiltered`

    private val `_branchesRemaining` = MutableLiveData<Any>()
    val branchesRemainingLiveData = `_branchesRemaining`

    private val `_errorMessage` = MutableLiveData<Any>()
    val errorMessageLiveData = `_errorMessage`


    /**
     * Ordered codes of the branches the patron picked; this order, not the branch list's, sets the
     * order of the chosen list shown.
     */
    var selectedBranchList: List<String> = sharedPreferenceStorage.preferredLocationIdentifiers as List<String>? ?: branchList.mapNotNull { it.code }

    private val `_saveNewBranch` = MutableLiveData<Boolean>(false)

    val saveNewBranch = `_saveNewBranch`

    var selectedBranch: BranchData? = null

    /** The preferred locations screen's title. */
    val title = MutableLiveData(getString(SettingsKey.PREFERRED_LOCATIONS.key))

    /** The library's colours, for the add button. */
    val branding = MutableLiveData(libraryInformationProvider.libraryInformation?.branding)

    /** True while some branch is left to add: the add button shows then. */
    val networkError = branchesRemainingLiveData.map { (it as List<*>).isNotEmpty() }

    /** Set once a change is saved: the sheet closes. */
    val pendingQuery = MutableLiveData<Any?>()

    /** True closes the screen. */
    @JvmField
    val closeEvent = MutableLiveData(false)

    private val `_refresh` = MutableLiveData<Any>()

    internal val refresh = `_refresh`

    /**
     * Loading is shown before the coroutine starts, and addresses load first because both filters
     * read branchList, which is empty until then.
     */
    init {
        `_locations`.setValue(LoadingState)
        viewModelScope.launch {
            loadBranchAddresses()
            filterBranchesListByCode()
            filterBranchesByLocation()
        }
    }

    /**
     * Keeps branches whose code is not selected: branches A, B, C with selection [B] leave [A, C],
     * which drives the add button through networkError.
     */
    private fun filterBranchesByLocation() {
        `_branchesRemaining`.setValue(branchList.filter { !selectedBranchList.contains<String?>(it.code) })
    }

    /**
     * Walks the selection rather than the branches, so the result keeps the patron's order and
     * drops codes with no matching branch. For example, selection [C, X, A] over branches A, B, C
     * gives [C, A]. An empty result shows the empty-state message and icon instead of a list.
     */
    private fun filterBranchesListByCode() {
        val filteredList = mutableListOf<BranchData>()
        selectedBranchList
            .forEach {
                val branch = branchList.find { data ->
                    data.code == it
                }
                branch?.let(filteredList::add)
            }
        `_branchesFiltered`.setValue(filteredList)
        `_locations`.setValue(
            if (filteredList.isNotEmpty()) {
                LoadedState(filteredList)
            } else {
                EmptyLoadState(getString(StringKey.NO_LOCATION_FOUND.key), DrawableIds.ic_location_icon)
            }
        )
    }

    /**
     * Each fetched location is keyed by its id, and a branch takes the short address of the
     * location whose id equals its code. A branch without a match gets a null address. If the
     * fetch is not a success, the addresses are left as they were. With repeated ids, toMap keeps
     * the last location.
     */
    private suspend fun loadBranchAddresses() {
        val libraryInfoResource = libraryInformationProvider.libraryInformation
        branchList = libraryInfoResource?.branchList ?: emptyList()

        val locationDiscoveryResult = libraryManager.fetchLocations()

        if (locationDiscoveryResult is Outcome.Success) {
            val branchList = branchList
            val locationsList = (locationDiscoveryResult.value as LocationDataModel).mapToData()
            val locationsMap =
                locationsList
                    .mapNotNull { it: LocationData ->
                        it.id?.let { id -> Pair(id, it) }
                    }.toMap()

            branchList.forEach { branch ->
                branch.address = branch.code?.let { locationsMap[it] }?.address?.shortLocationAddress()
            }
        }
    }

    /**
     * Runs the same steps as init, for a reload on request.
     */
    fun refreshBranches() {
        `_locations`.setValue(LoadingState)
        viewModelScope.launch {
            loadBranchAddresses()
            filterBranchesListByCode()
            filterBranchesByLocation()
        }
    }

    /** Reads the saved choice again (another screen changed it) and loads the list. */
    fun reloadSelection() {
        // Unlike the initial value, a missing stored choice here means no branch is selected.
        selectedBranchList = sharedPreferenceStorage.preferredLocationIdentifiers as List<String>? ?: emptyList()
        refreshBranches()
    }

    /**
     * Builds the new list from the stored codes, not from selectedBranchList. A null code, or a
     * change that does nothing, shows the error message and stops. ADD always counts, even for a
     * code already stored. EDIT replaces selectedBranch's code in place, so stored [A, B] with
     * selectedBranch B and location C gives [A, C]. DELETE fails when the code is not stored.
     */
    fun handleAction(action: LocationAction, location: BranchData) {
        val code = location.code
        val updatedBranchList =
            if (code != null) {
                val newBranchList =
                    ArrayList<String>(
                        sharedPreferenceStorage.preferredLocationIdentifiers as List<String>? ?: emptyList(),
                    )
                val updated =
                    when (action) {
                        LocationAction.ADD -> newBranchList.add(code)
                        LocationAction.EDIT -> {
                            val currentBranch =
                                newBranchList.indexOfFirst {
                                    it == selectedBranch?.code
                                }
                            if (currentBranch >= 0) {
                                newBranchList[currentBranch] = code
                                true
                            } else {
                                false
                            }
                        }
                        LocationAction.DELETE -> newBranchList.remove(code)
                    }
                if (updated) newBranchList else null
            } else {
                null
            }

        if (updatedBranchList == null) {
            `_errorMessage`.setValue(
                getString(ErrorMessageKey.ERROR.key)
            )
            return
        }
        // The saving flag is raised before the request and lowered on both the error path and the
        // success path.
        `_saveNewBranch`.setValue(true)
        viewModelScope.launch {
            // E28: the server keeps the patron's choice; only a saved choice is kept here.
            if (libraryManager.updatePreferredLocations(sharedPreferenceStorage.accountId, updatedBranchList) is Outcome.Error<*>) {
                `_errorMessage`.setValue(getString(ErrorMessageKey.ERROR.key))
                `_saveNewBranch`.setValue(false)
                return@launch
            }
            // Storage and both lists change only after the server accepts the list; on error the
            // old selection stays everywhere.
            sharedPreferenceStorage.preferredLocationIdentifiers = updatedBranchList
            selectedBranchList = updatedBranchList
            filterBranchesListByCode()
            filterBranchesByLocation()
            `_saveNewBranch`.setValue(false)
            pendingQuery.setValue(updatedBranchList)
        }
    }
}
