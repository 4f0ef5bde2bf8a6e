/*
 * Loads the selected library's locations through LibraryManager on viewModelScope and keeps the
 * screen's state in sourceState. That state is IdleState at start, LoadingState while a load runs,
 * LoadedState with the list, or EmptyLoadState for no locations or a failed fetch. The other
 * LiveData fields follow sourceState: selection takes a loaded list (null otherwise),
 * filteredSelection copies selection, and the visible state, counts and flags are mapped from
 * these. A filter chosen on the sheet arrives through locationFilters, is kept in
 * locationFilterSelection and is applied with the factory from the last successful load. Each new
 * load applies a kept filter again.
 */
package unnamed

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.Branding
import com.selsanex.core.datamodels.FacilityTypeData
import com.selsanex.core.datamodels.LocationData
import com.selsanex.core.datamodels.LocationDataModel
import com.selsanex.core.datamodels.LocationFilterDataModelFactory
import com.selsanex.core.datamodels.LocationFilterSelectionInput
import com.selsanex.core.datamodels.Outcome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationsViewModel(stringsDataSource: StringsDataSource, val appContext: Context, val localeSource: LocaleProvider, val sharedPreferences: SharedPreferenceStorage, val libraries: LibraryManager, libraryInformationProvider: LibraryInformationProvider, featureFlagProvider: FeatureFlagProvider, performanceManager: PerformanceManager) : BaseViewModel(), StringsDataSource by stringsDataSource {
    /**
     * Built in onLocationsLoaded from the full loaded list and the facility types; it stays null
     * until a load succeeds, and while it is null applyFilter does nothing.
     */
    internal var locationFilterDataModelFactory: LocationFilterDataModelFactory? = null
    var currentText: String? = null
    val stringsSource: StringsDataSource
    val libraryInfo: LibraryInformationProvider
    val featureFlags: FeatureFlagProvider
    val performance: PerformanceManager
    /**
     * Source of every derived screen field here; refresh, showLocations and loadLocations write
     * it, all on the main thread of viewModelScope.
     */
    val sourceState: MutableLiveData<LoadState>
    val loadState: LiveData<Any?>
    val _isLoading: MutableLiveData<Boolean>
    val isLoading: MutableLiveData<Boolean>
    /**
     * selection and _selection name one MediatorLiveData: the list of a LoadedState, or null for
     * any other state.
     */
    val selection: MediatorLiveData<Any?>
    val _selection: MediatorLiveData<Any?>
    /**
     * Also one object under two names; it copies selection unchanged, since the filter is applied
     * to the list before showLocations sets it.
     */
    val _filteredSelection: MediatorLiveData<Any?>
    val filteredSelection: MediatorLiveData<Any?>
    val _event: MutableLiveData<Any?>
    val event: MutableLiveData<Any?>
    /**
     * The chosen filter, null for none; it survives reloads so onLocationsLoaded can apply it to
     * the new list.
     */
    val locationFilterSelection: MutableLiveData<LocationFilterSelectionInput?>
    val filterSelectionState: LiveData<Any?>
    val viewModelState: LiveData<Any?>
    val _userLocation: MutableLiveData<Location>
    val userLocation: MutableLiveData<Location>
    val _isActive: MutableLiveData<Boolean>
    val isActive: MutableLiveData<Boolean>
    val _isUserLocation: MutableLiveData<Boolean>
    val isUserLocation: MutableLiveData<Boolean>
    val _locationDataResult: MutableLiveData<LocationsState>
    val locationDataResult: MutableLiveData<LocationsState>
    val selectionText: LiveData<Any?>
    val _locationDataClearResult: MutableLiveData<Any?>
    val locationDataClearResult: MutableLiveData<Any?>
    /** The library the shown locations were loaded for. */
    var lastLoadedValue: String? = null
    val branding: MutableLiveData<Branding?>
    /**
     * Shared with the filter sheet (LocationFilterFragment): the list puts what it loaded here, the
     * sheet what the patron chose.
     */
    val locationFilters = MutableLiveData<LocationFilterResult?>()
    /** The shown locations (after the filter). */
    val locations: LiveData<List<LocationData>> by lazy { filteredSelection.map { (it as? List<*>)?.filterIsInstance<LocationData>().orEmpty() } }
    /** Set to scroll the list back to its top. */
    val scrollToTop = MutableLiveData<Boolean>(false)
    /** Whether a load is running (the list's pull-to-refresh shows it). */
    val refreshing: LiveData<Boolean> by lazy { sourceState.map { it === LoadingState } }
    /** What the list shows (the detail screen redraws its header when it changes). */
    val uiState: LiveData<Any?> get() = viewModelState
    /** Whether a detail screen shows its back button: not when the one location found stands in the list's place. */
    val toolbarFlag: LiveData<Boolean> by lazy { isUserLocation.map { single -> !single } }
    /**
     * Only LocationFilterSelected applies a filter; the LocationFilterCompleted that
     * onLocationsLoaded posts to the same LiveData is ignored, so posting it starts no second
     * filtering.
     */
    private val chosenFilterObserver = Observer<LocationFilterResult?> { result ->
        if (result is LocationFilterSelected) applyFilter(result.dataModel.selectionInput)
    }

    init {
        this.stringsSource = stringsDataSource
        this.libraryInfo = libraryInformationProvider
        this.featureFlags = featureFlagProvider
        this.performance = performanceManager
        // Taken once at construction; null when there is no library information or branding.
        this.branding = MutableLiveData(libraryInformationProvider.libraryInformation?.branding)
        this.sourceState = MutableLiveData<LoadState>(IdleState)
        // The filter row shows with a list, and with the no-location result a filter left, so the
        // filter can be changed back; a failed load hides it.
        this.loadState = this.sourceState.map { it is LoadedState || it is EmptyLoadState && it.icon == DrawableIds.ic_location_icon }
        this._isLoading = MutableLiveData<Boolean>(java.lang.Boolean.FALSE)
        this.isLoading = this._isLoading
        this.selection = MediatorLiveData()
        this._selection = this.selection
        this._filteredSelection = MediatorLiveData()
        this.filteredSelection = this._filteredSelection
        this._event = MutableLiveData()
        this.event = this._event
        this.locationFilterSelection = MutableLiveData<LocationFilterSelectionInput?>(null)
        // Number of selected filters, 0 when no filter is set.
        this.filterSelectionState = this.locationFilterSelection.map { it?.selectedFilterCount() ?: 0 }
        // Follows the screen state: a loaded list shows the filtered selection, any other state
        // itself.
        this.viewModelState = this.sourceState.switchMap { state ->
            if (state is LoadedState) this._filteredSelection.map { LoadedState(it) } else MutableLiveData<Any?>(state)
        }
        this._userLocation = MutableLiveData()
        this.userLocation = this._userLocation
        this._isActive = MutableLiveData<Boolean>(java.lang.Boolean.FALSE)
        this.isActive = this._isActive
        this._isUserLocation = MutableLiveData()
        this.isUserLocation = this._isUserLocation
        this._locationDataResult = MutableLiveData()
        this.locationDataResult = this._locationDataResult
        // Count text for the shown list; a null selection, as in any state other than loaded,
        // counts as 0.
        this.selectionText = this._selection.map { list -> stringsDataSource.getFormattedString(StringKey.LOCATION_COUNT.key, ((list as? List<*>)?.size ?: 0).toString()) }
        this._locationDataClearResult = MutableLiveData()
        this.locationDataClearResult = this._locationDataClearResult
        // Any state other than LoadedState, such as the LoadingState set by refresh, empties the
        // selection to null.
        this._selection.addSource(this.sourceState) { state -> this._selection.value = (state as? LoadedState)?.value }
        this.filteredSelection.addSource(this._selection) { this.filteredSelection.value = it }
        // observeForever has no lifecycle owner, so onCleared must remove this observer; it is
        // added before the first load can post to locationFilters.
        this.locationFilters.observeForever(this.chosenFilterObserver)
        // The first load starts as soon as the view model is built, with no filter set.
        refresh()
    }

    /**
     * The string overrides forward to the same stringsDataSource that the class delegates to.
     */
    override fun getString(key: String): String {
        return this.stringsSource.getString(key)
    }

    override fun getFormattedString(map: HashMap<*, *>, count: Int): String {
        return this.stringsSource.getFormattedString(map, count)
    }

    override fun getLibraryString(key: String, libraryPathMapType: String): String {
        return this.stringsSource.getLibraryString(key, libraryPathMapType)
    }

    override fun getLanguage(): String {
        return this.stringsSource.getLanguage()
    }

    fun isEnabled(flag: LibraryFeature): Boolean {
        return this.featureFlags.isEnabled(flag)
    }

    fun onDismiss() {
    }

    override fun translate(key: String): String {
        return this.stringsSource.translate(key)
    }

    fun onRetry() {
        refresh()
    }

    /** Drops the chosen filter, so the next load shows every location. */
    fun resetFilter() {
        // The shown list keeps its current filtering until applyFilter or the next load.
        this.locationFilterSelection.value = null
    }

    /** Shows the loaded locations that the selection chosen on the filter sheet lets through. */
    fun applyFilter(input: LocationFilterSelectionInput) {
        // Before any load has succeeded there is no factory, and the input is dropped without
        // being stored.
        val factory = this.locationFilterDataModelFactory ?: return
        this.locationFilterSelection.value = input
        // The factory holds the full list of the last load, so each filter starts from that list
        // rather than from the one shown.
        showLocations(factory.create(input).filteredLocations)
    }

    override fun onCleared() {
        this.locationFilters.removeObserver(this.chosenFilterObserver)
        super.onCleared()
    }

    /**
     * Records the start of the render metric; LoadingState then empties the selection and turns
     * refreshing on before the fetch begins.
     */
    fun refresh() {
        trackRender(LifecycleState.START)
        this.sourceState.value = LoadingState
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { loadLocations(this@LocationsViewModel) }
    }

    /**
     * Runs on viewModelScope's main dispatcher; only the mapping moves to IO, and withContext
     * returns here, so the LiveData values below are set on the main thread.
     */
    suspend fun onLocationsLoaded(model: LocationDataModel) {
        // The locations are mapped, and their details (preferred, open now, distance) applied, on
        // the IO dispatcher.
        var list: List<LocationData> = withContext(Dispatchers.IO) { model.mapToData().also { applyLocationDetails(this@LocationsViewModel, it) } }
        val facilityTypes: Map<String, FacilityTypeData>? = model.entities.facilityTypes
        // A model without facility types gives the factory an empty list.
        val facilityList: List<FacilityTypeData> = facilityTypes?.values?.toList() ?: emptyList()
        val factory = LocationFilterDataModelFactory(list, facilityList)
        this.locationFilterDataModelFactory = factory
        val filterSelection = this.locationFilterSelection.value
        // The sheet gets a model built with the kept filter, or the factory's default one when
        // none is set.
        this.locationFilters.value = LocationFilterCompleted(if (filterSelection != null) factory.create(filterSelection) else factory.create())
        if (filterSelection != null) {
            // With a kept filter, only the locations it lets through are shown; the factory still
            // holds the full list for later filters.
            list = factory.create(filterSelection).filteredLocations
        }
        showLocations(list)
        // Example: one location gives isUserLocation true and LocationFound with that location;
        // zero or two locations give false and LocationNotFound.
        val isSingleResult = list.size == 1
        this._isUserLocation.value = isSingleResult
        val adjustedLoadState: LocationsState = if (list.size == 1) {
            val data = list[0]
            LocationsState.LocationFound(data)
        } else {
            LocationsState.LocationNotFound
        }
        this._locationDataResult.value = adjustedLoadState
        // Saved only after a successful load; a failed fetch leaves the previous value.
        this.lastLoadedValue = this.sharedPreferences.selectedLibraryIdentifier
    }

    /** The device's position: the locations are loaded again with their distances from it. */
    fun onDeviceLocation(location: Location) {
        val last = this._userLocation.value
        // Only a change of latitude or longitude reloads; a second fix at the same coordinates,
        // say 52.1 and 4.3 again, is ignored whatever its other fields hold.
        if (last != null && last.latitude == location.latitude && last.longitude == location.longitude) return
        this._userLocation.value = location
        refresh()
    }

    fun trackRender(state: LifecycleState) {
        val screen = PerformanceScreen.LOCATIONS
        val render = PerformanceMetric.LOCATION_RENDER
        val kind = PlatformType.NATIVE
        this.performance.record(screen, render, state, kind)
    }

    fun showLocations(list: List<Any?>) {
        // An empty list, from the fetch or from a filter matching nothing, becomes an
        // EmptyLoadState with the no-location message and the location icon.
        val state: LoadState = if (!list.isEmpty()) LoadedState(list) else EmptyLoadState(message = this.getString(StringKey.NO_LOCATION_FOUND.key), icon = DrawableIds.ic_location_icon)
        this.sourceState.value = state
    }

    companion object {
        @JvmStatic
        suspend fun loadLocations(viewModel: LocationsViewModel) {
            val manager = viewModel.libraries
            val outcome = manager.fetchLocations()
            if (outcome is Outcome.Success<*>) {
                val value = outcome.value as LocationDataModel
                viewModel.onLocationsLoaded(value)
            } else if (outcome is Outcome.Error<*>) {
                val error = outcome.value
                val message = error.getErrorHeader(viewModel)
                viewModel.sourceState.value = EmptyLoadState(
                    message = message,
                    icon = DrawableIds.ic_error_alert,
                    buttonText = if (!error.isNonRetryable()) viewModel.getString(StringKey.REFRESH_BUTTON.key) else null
                )
            }
        }
    }

}
