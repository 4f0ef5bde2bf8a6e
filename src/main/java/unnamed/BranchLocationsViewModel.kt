package unnamed

import com.selsanex.core.datamodels.BranchData
import com.selsanex.core.datamodels.LocationData
import com.selsanex.core.datamodels.LocationDataModel
import com.selsanex.core.datamodels.Outcome
import kotlinx.coroutines.launch

internal class BranchLocationsViewModel(
    private val stringsDataSource: StringsDataSource,
    private val libraryManager: LibraryManager,
    private val sharedPreferenceStorage: SharedPreferenceStorage,
    private val dismissActionDescriptionProvider: Formatter,
    private val libraryInformationProvider: LibraryInformationProvider,
) : BaseViewModel(), StringsDataSource by stringsDataSource, Formatter by dismissActionDescriptionProvider,
    ConsortiumNavigator {
    var branchList: List<BranchData> = emptyList()

    private val `_locations` = SourceRequest<Any>(IdleState)
    private val locationsLiveData = ResourceUtils.asSingle(`_locations`, StateMappers(5))

    private val `_branchesFiltered` = SourceRequest<Any>()
    internal val branchesFilteredLiveData = `_branchesFiltered`

    private val `_branchesRemaining` = SourceRequest<Any>()
    internal val branchesRemainingLiveData = `_branchesRemaining`

    private val `_errorMessage` = SourceRequest<Any>()
    internal val errorMessageLiveData = `_errorMessage`

    internal val showNoInternetState = FeatureGate(BranchTextLambdas(this, 0))

    internal val showLoadingState = FeatureGate(BranchTextLambdas(this, 1))

    internal val selectedBranchListState = FeatureGate(BranchTextLambdas(this, 2))

    private val `_displayLocations` =
        ResourceUtils.asSingle(branchesFilteredLiveData, IndexedLambda(19, this))

    internal val userSearchState = FeatureGate(BranchTextLambdas(this, 3))

    internal val resultsCountState = FeatureGate(BranchTextLambdas(this, 4))

    /**
     * Initializers run in order, so branchList is still empty here: with nothing saved, the
     * selection starts empty.
     */
    var selectedBranchList: List<String> = sharedPreferenceStorage.savedBranchCodes() ?: branchList

    private val `_saveNewBranch` = SourceRequest<Boolean>(false)

    internal val saveNewBranch = `_saveNewBranch`

    var selectedBranch: BranchData? = null

    private val `_refresh` = SourceRequest<Any>()

    internal val refresh = `_refresh`

    /**
     * Order matters: both filters read branchList, which loadBranchAddresses fills first.
     */
    init {
        `_locations`.update(LoadingState)
        ViewModelScopes.scopeOf(this).launch {
            loadBranchAddresses()
            filterBranchesListByCode()
            filterBranchesByLocation()
        }
    }

    override fun onDismissed() {
    }

    /**
     * selectedBranchList holds non-null codes, so a branch whose code is null always counts as
     * remaining.
     */
    private fun filterBranchesByLocation() {
        `_branchesRemaining`.update(branchList.filter { !selectedBranchList.contains<String?>(it.code) })
    }

    /**
     * Keeps selection order; saved codes with no matching branch are dropped, and an empty result
     * becomes the no-location error state.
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
        `_branchesFiltered`.update(filteredList)
        `_locations`.update(
            if (filteredList.isNotEmpty()) {
                ContentState(filteredList)
            } else {
                ErrorState(getString(ErrorText.NO_LOCATION_FOUND.key()), DrawableIds.ic_location_icon)
            }
        )
    }

    /**
     * branchList is replaced even when the fetch fails; addresses are only filled on Success.
     */
    private suspend fun loadBranchAddresses() {
        val libraryInfoResource = libraryInformationProvider.libraryInformation()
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

            // A branch with no matching location gets a null address, overwriting any earlier one.
            // If location ids repeat, toMap keeps the last.
            branchList.forEach { branch ->
                branch.address = branch.code?.let { locationsMap[it] }?.address?.shortLocationAddress()
            }
        }
    }

    override fun refreshBranches() {
        `_locations`.update(LoadingState)
        ViewModelScopes.scopeOf(this).launch {
            loadBranchAddresses()
            filterBranchesListByCode()
            filterBranchesByLocation()
        }
    }

    /**
     * Starts from the saved codes, not selectedBranchList.
     */
    fun selectBranch(action: SearchLabelProvider, location: BranchData) {
        val code = location.code
        val updatedBranchList =
            if (code != null) {
                val newBranchList =
                    ArrayList<String>(
                        sharedPreferenceStorage.savedBranchCodes() ?: emptyList(),
                    )
                val updated =
                    when (action) {
                        // ArrayList.add always returns true, so ADD can add a code already
                        // present.
                        SearchLabelProvider.ADD -> newBranchList.add(code)
                        SearchLabelProvider.EDIT -> {
                            // Matches the first saved code equal to selectedBranch's; if
                            // selectedBranch is null nothing matches and EDIT fails.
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
                        // Removes only the first occurrence; false when the code is not saved.
                        SearchLabelProvider.DELETE -> newBranchList.remove(code)
                    }
                if (updated) newBranchList else null
            } else {
                null
            }

        // A null code or an unchanged list reports an error and saves nothing.
        if (updatedBranchList == null) {
            `_errorMessage`.update(
                FormatterHelper.format(this, ErrorUtils2.UNKNOWN_ERROR.key(), HashMap<String, String>())
            )
            return
        }
        // saveNewBranch stays true until the save and both filters finish.
        `_saveNewBranch`.update(true)
        ViewModelScopes.scopeOf(this).launch {
            sharedPreferenceStorage.saveBranchCodes(updatedBranchList)
            selectedBranchList = updatedBranchList
            filterBranchesListByCode()
            filterBranchesByLocation()
            `_saveNewBranch`.update(false)
        }
    }
}
