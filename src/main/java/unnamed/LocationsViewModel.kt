package unnamed

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.FacilityTypeData
import com.selsanex.core.datamodels.LocationData
import com.selsanex.core.datamodels.LocationDataModel
import com.selsanex.core.datamodels.LocationFilterDataModelFactory
import com.selsanex.core.datamodels.LocationFilterSelectionInput
import com.selsanex.core.datamodels.Outcome
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen state for the locations list. String and feature-flag lookups are forwarded to the
 * injected providers.
 */
class LocationsViewModel(stringsDataSource: StringsDataSource, val appContext: Context, val localeSource: LocaleProvider, val sharedPreferences: SharedPreferenceStorage, val libraries: LibraryManager, libraryInformationProvider: LibraryInformationProvider, featureFlagProvider: FeatureFlagProvider, performanceManager: PerformanceManager) : BaseViewModel(), ConsortiumNavigator, StringsDataSource, FeatureFlagProvider {
    var locationFilterDataModelFactory: LocationFilterDataModelFactory? = null
    var currentText: String? = null
    val stringsSource: StringsDataSource
    val libraryInfo: LibraryInformationProvider
    val featureFlags: FeatureFlagProvider
    val performance: PerformanceManager
    val mapState: Lazy<Any?>
    val listState: Lazy<Any?>
    val searchState: Lazy<Any?>
    val filterState: Lazy<Any?>
    val bottomSheetState: Lazy<Any?>
    val sortState: Lazy<Any?>
    val sourceState: MutableLiveData<LoadState>
    val loadState: LiveData<Any?>
    val _isLoading: MutableLiveData<Boolean>
    val isLoading: MutableLiveData<Boolean>
    val selection: MediatorLiveData<Any?>
    val _selection: MediatorLiveData<Any?>
    val _filteredSelection: MediatorLiveData<Any?>
    val filteredSelection: MediatorLiveData<Any?>
    val _event: MutableLiveData<Any?>
    val event: MutableLiveData<Any?>
    val locationFilterSelection: MutableLiveData<LocationFilterSelectionInput?>
    val filterSelectionState: LiveData<Any?>
    val viewModelState: MediatorLiveData<Any?>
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

    init {
        this.stringsSource = stringsDataSource
        this.libraryInfo = libraryInformationProvider
        this.featureFlags = featureFlagProvider
        this.performance = performanceManager
        // Each state holder is built on first access, chosen by its index.
        this.mapState = lazy(LocationStateFactory(this, 0))
        this.listState = lazy(LocationStateFactory(this, 1))
        this.searchState = lazy(LocationStateFactory(this, 2))
        this.filterState = lazy(LocationStateFactory(this, 3))
        this.bottomSheetState = lazy(LocationStateFactory(this, 4))
        lazy(LocationStateFactory(this, 5))
        this.sortState = lazy(LocationStateFactory(this, 6))
        // Starts idle. refresh() sets it to loading before any fetch begins.
        this.sourceState = MutableLiveData<LoadState>(IdleState)
        this.loadState = this.sourceState.map(LocationMapper(8))
        this._isLoading = MutableLiveData<Boolean>(java.lang.Boolean.FALSE)
        this.isLoading = this._isLoading
        this.selection = MediatorLiveData()
        this._selection = this.selection
        this._filteredSelection = MediatorLiveData()
        this.filteredSelection = this._filteredSelection
        this._event = MutableLiveData()
        this.event = this._event
        this.locationFilterSelection = MutableLiveData<LocationFilterSelectionInput?>(null)
        this.filterSelectionState = this.locationFilterSelection.map(LocationMapper(9))
        // Follows the screen state, switching to the LiveData produced for each new state.
        val switchTransform = ViewModelCallback(this, 0)
        // Holds the LiveData currently switched to, so the observer can detach it when the state
        // changes.
        val currentSource = Ref.ObjectRef<Any?>()
        val stateSource: MediatorLiveData<Any?>
        // If the screen state already has a value, the mediator starts with that source's current
        // value. Observers then see it at once, without waiting for the first change.
        if (this.sourceState.isInitialized) {
            val initialSource = switchTransform.invoke(this.sourceState.value) as LiveData<*>
            if (initialSource.isInitialized) {
                stateSource = MediatorLiveData(initialSource.value)
            } else {
                stateSource = MediatorLiveData()
            }
        } else {
            stateSource = MediatorLiveData()
        }
        // On each new state, this swaps the mediator over to the LiveData built for that state.
        val switchObserver = SwitchMapCallback(switchTransform, currentSource, stateSource, 23)
        stateSource.addSource(this.sourceState, ObserverAdapter(3, switchObserver))
        this.viewModelState = stateSource
        this._userLocation = MutableLiveData()
        this.userLocation = this._userLocation
        this._isActive = MutableLiveData<Boolean>(java.lang.Boolean.FALSE)
        this.isActive = this._isActive
        this._isUserLocation = MutableLiveData()
        this.isUserLocation = this._isUserLocation
        this._locationDataResult = MutableLiveData()
        this.locationDataResult = this._locationDataResult
        this.selectionText = this._selection.map(StringsMapper(10, stringsDataSource))
        this._locationDataClearResult = MutableLiveData()
        this.locationDataClearResult = this._locationDataClearResult
        val selectionCallback = ViewModelCallback(this, 2)
        // The selection is recomputed on every screen-state change. It must be wired before the
        // filtered selection, which is derived from it.
        this._selection.addSource(this.sourceState, CallbackObserver(19, selectionCallback))
        val filterCallback = ViewModelCallback(this, 3)
        this.filteredSelection.addSource(this._selection, CallbackObserver(19, filterCallback))
        // Runs last, so every field that refresh and the launched load touch is already assigned.
        refresh()
    }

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

    override fun isEnabled(flag: FeatureFlag): Boolean {
        return this.featureFlags.isEnabled(flag)
    }

    /**
     * Dismissal needs no action here.
     */
    override fun onDismiss() {
    }

    override fun translate(key: String): String {
        return this.stringsSource.translate(key)
    }

    override fun onRetry() {
        refresh()
    }

    override fun getLibraryId(): String {
        return this.stringsSource.getLibraryId()
    }

    override fun getSiteId(): String {
        return this.stringsSource.getSiteId()
    }

    override fun getRequiredVersion(): Pair<*, *>? {
        return this.featureFlags.getRequiredVersion()
    }

    override fun getCurrentVersion(): Pair<*, *>? {
        return this.featureFlags.getCurrentVersion()
    }

    fun refresh() {
        // Records the start of the render before the loading state is shown.
        trackRender(LifecycleState.START)
        this.sourceState.value = LoadingState
        // The load runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(block = ViewModelTask(this, null, 18) as suspend CoroutineScope.() -> Unit)
    }

    fun launchLocationUpdate(enabled: Boolean) {
        viewModelScope.launch(block = LocationUpdateTask(enabled, this, null) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun onLocationsLoaded(model: LocationDataModel) {
        val task = BackgroundTask(model, this, null, 9)
        // Location details are applied on the IO dispatcher. The result must be an ArrayList.
        var list: List<LocationData> = withContext(Dispatchers.IO, task as suspend CoroutineScope.() -> Any?) as ArrayList<LocationData>
        val facilityTypes: Map<String, FacilityTypeData>? = model.entities.facilityTypes
        val facilityList: List<FacilityTypeData> = facilityTypes?.values?.toList() ?: emptyList()
        val factory = LocationFilterDataModelFactory(list, facilityList)
        // Kept so later filter selections can be applied without fetching again.
        this.locationFilterDataModelFactory = factory
        val filterSelection = this.locationFilterSelection.value
        // A filter chosen before the reload is applied to the new data. The shown list can then be
        // shorter than the fetched one.
        if (filterSelection != null) {
            list = factory.create(filterSelection).filteredLocations
        }
        showLocations(list)
        // Only exactly one location counts as found. Zero or several give LocationNotFound.
        val isSingleResult = list.size == 1
        this._isUserLocation.value = isSingleResult
        val adjustedLoadState: LocationsState = if (list.size == 1) {
            val data = list[0]
            LocationsState.LocationFound(data)
        } else {
            LocationsState.LocationNotFound
        }
        this._locationDataResult.value = adjustedLoadState
        // Sorting is refreshed only when the context allows location use.
        if (ContextUtils.canUseLocation(this.appContext)) {
            (this.sortState.value as SortStateHolder).update()
        }
    }

    fun trackRender(state: LifecycleState) {
        val screen = PerformanceScreen.LOCATIONS
        val render = PerformanceMetric.LOCATION_RENDER
        val kind = PlatformType.NATIVE
        this.performance.record(screen, render, state, kind)
    }

    fun showLocations(list: List<Any?>) {
        // An empty list shows the no-location message instead of an empty list.
        val state: LoadState = if (!list.isEmpty()) LoadedState(list) else MessageState(message = this.getString(LocationStrings.NO_LOCATION_FOUND.key), icon = DrawableIds.ic_location_icon)
        this.sourceState.value = state
    }

    companion object {
        @JvmStatic
        suspend fun loadLocations(viewModel: LocationsViewModel) {
            val manager = viewModel.libraries
            val fetcher = manager as LibraryFetcher
            val outcome = fetcher.fetchSafely(FetchTask(1, fetcher, null))
            // Any outcome that is neither Success nor Error leaves the screen in the loading
            // state.
            if (outcome is Outcome.Success<*>) {
                val value = outcome.value as LocationDataModel
                viewModel.onLocationsLoaded(value)
            } else if (outcome is Outcome.Error<*>) {
                // The refresh action is offered only for non-fatal errors. Fatal ones show the
                // message alone.
                val error = outcome.value as LoadError
                val message = LoadError.describe(error, viewModel)
                viewModel.sourceState.value = MessageState(
                    message = message,
                    icon = DrawableIds.ic_error_alert,
                    actionLabel = if (!error.isFatal()) viewModel.getString(CommonStrings.REFRESH_BUTTON.key) else null
                )
            }
        }

        @JvmStatic
        fun applyLocationDetails(viewModel: LocationsViewModel, list: List<LocationData>) {
            val localeProvider: LocaleProvider = viewModel.localeSource
            val savedList = viewModel.sharedPreferences.savedList()
            // A missing saved list is treated as empty.
            LocationDataUpdater.applySavedList(list, savedList ?: emptyList(), viewModel)
            var locale: Locale? = localeProvider.currentLocale()
            // Falls back to the device default locale when the provider gives none.
            if (locale == null) {
                locale = Locale.getDefault()
            }
            LocationDataUpdater.applyLocale(list, locale, viewModel)
            ListUpdater.applyContext(list, viewModel.appContext, viewModel)
            val location: Location? = viewModel.userLocation.value
            // Distances are applied only when a user location is known. Otherwise they are left as
            // they were.
            if (location != null) {
                var locationLocale: Locale? = localeProvider.currentLocale()
                if (locationLocale == null) {
                    locationLocale = Locale.getDefault()
                }
                LocationDataUpdater.applyDistance(list, location, locationLocale, viewModel)
            }
        }
    }

}
