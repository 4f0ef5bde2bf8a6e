/*
 * Holds the state of an events filter screen. updateDashboard builds a filter model from a
 * dashboard model, the lazily resolved selected profiles, the stored filter preferences and the
 * localized messages, then publishes a loaded or error state on eventsState. The list, error and
 * clear-button LiveData are all maps of that one source, so they change together. The button text
 * is a plural string of the selected filter count, set just before the state.
 * openCategoriesChanged merges category open/close signals with state changes, so the list
 * rebuilds on either.
 */
package unnamed

import com.selsanex.core.datamodels.DashboardDataModel
import com.selsanex.core.datamodels.EventsFilterDataModel
import com.selsanex.core.datamodels.EventsFilterPreferences
import com.selsanex.core.datamodels.LibraryInformation
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.selsanex.core.datamodels.EventsFilterCategory
import java.util.Locale

class EventsFilterViewModel(
    dismissActionDescriptionProvider: Formatter,
    sharedPreferenceStorage: SharedPreferenceStorage,
    dashboardManager: WebContentRepository,
    featureFlagProvider: FeatureFlagProvider,
    performanceManager: PerformanceManager,
    stringsDataSource: StringsDataSource,
    libraryInformationProvider: LibraryInformationProvider,
) :
    BaseCardsViewModel(stringsDataSource, dismissActionDescriptionProvider, libraryInformationProvider),
    FeatureFlagProvider by featureFlagProvider {

    var dashboardModel: DashboardDataModel? = null
    /**
     * This is replaced only when a new model is built, so an error state leaves the previous model
     * here.
     */
    var eventsFilterModel: EventsFilterDataModel? = null

    val sharedPreferences = sharedPreferenceStorage
    val dashboardManager = dashboardManager
    val featureFlags = featureFlagProvider
    val performanceManager = performanceManager
    val strings = stringsDataSource
    val libraryInformation = libraryInformationProvider

    val eventsState = MutableLiveData<EventsUiState>()
    /**
     * This is the same instance as eventsState, and the maps below observe it.
     */
    val eventsStateObservable: MutableLiveData<EventsUiState> = eventsState
    val eventsDisplay = eventsStateObservable.map(ViewModelMapper(18, this))
    val showEvents = eventsStateObservable.map(StateMapper(25))
    val showError = eventsStateObservable.map(StateMapper(26))

    val filterTitle = MutableLiveData(getString(EventStringKey.EVENTS_FILTER_TITLE.key))

    val filterButtonText = MutableLiveData<String>()
    val filterButtonTextObservable: MutableLiveData<String> = filterButtonText

    val selectedIds = LinkedHashSet<String>()

    /**
     * The profiles are resolved on first use inside updateDashboard and reused for every later
     * update.
     */
    val selectedProfiles = lazy(ViewModelLazyLambda(25, this))

    /**
     * Stores the dashboard model and builds the events filter model from it; the result state is
     * an error when no filter model could be built.
     */
    fun updateDashboard(
        model: DashboardDataModel?,
        preferences: EventsFilterPreferences?,
    ) {
        // The dashboard model is stored even when it is null, before the filter model is
        // attempted.
        dashboardModel = model
        var filterModel: EventsFilterDataModel? = null
        if (model != null) {
            val profiles = selectedProfiles.value
            val information: LibraryInformation? =
                libraryInformation.libraryInformation
            filterModel = EventsFilterDataModel.from(
                model,
                profiles,
                preferences,
                strings,
                information?.localizedMessages,
            )
        }
        val state: EventsUiState
        if (filterModel != null) {
            // This is assigned before eventsState is set, so isClearButtonVisible, which reads
            // this field when the state emits, sees the new count.
            eventsFilterModel = filterModel
            val pluralKeys =
                hashMapOf(
                    PluralCategory.ZERO to EventStringKey.VIEW_EVENTS_ZERO.key,
                    PluralCategory.ONE to EventStringKey.VIEW_EVENTS_ONE.key,
                    PluralCategory.OTHER to EventStringKey.VIEW_EVENTS_OTHER.key,
                )
            // The provider gets the selected filter count together with the ZERO, ONE and OTHER
            // keys, and it chooses the text.
            val buttonText =
                stringsProvider.getPluralString(pluralKeys, filterModel.selectedFilterCount())
            filterButtonText.setValue(buttonText)
            state = EventsLoaded
        } else {
            state = EventsError(genericError(this))
        }
        // setValue must run on the main thread, so updateDashboard and its alias applyEventsFilter
        // must be called there.
        eventsState.setValue(state)
    }

    fun trackApplyFilters(state: LifecycleState?) {
        performanceManager.record(
            PerformanceScreen.FILTER_EVENTS,
            PerformanceMetric.APPLY_EVENTS_FILTERS,
            state,
            PlatformType.NATIVE,
        )
    }

    /** The filter screen's members: its title, open categories and the toggles it starts. */
    val title: String? get() = filterTitle.value

    fun getLocale(): Locale = Locale.getDefault()

    val eventsFilterDataModel: EventsFilterDataModel? get() = eventsFilterModel

    val filterSelectionCount: MutableLiveData<String> = filterButtonText

    /**
     * This is recomputed on each state emission. For example, a model with 3 selected filters
     * gives true, and no model counts as 0, which gives false.
     */
    val isClearButtonVisible = eventsState.map { (eventsFilterModel?.selectedFilterCount() ?: 0) > 0 }

    val distanceRadius = MutableLiveData<Int>()
    val selectedRadiusFilter = MutableLiveData<String>()
    val locationsVisibility = MutableLiveData<Boolean>()

    val openCategories = LinkedHashSet<EventsFilterCategory>()
    /**
     * It starts with Unit so the merged source has a value as soon as it is observed.
     */
    val openCategoriesUpdate = MutableLiveData(Unit)

    /** The list is rebuilt when a category opens or closes and when a toggle has reloaded the events. */
    val openCategoriesChanged = MediatorLiveData<Any?>().apply {
        // The merged value is either Unit or an EventsUiState, which is why its type is Any?. Only
        // the emission matters to the rebuild.
        addSource(openCategoriesUpdate) { value = it }
        addSource(eventsState) { value = it }
    }

    fun applyEventsFilter(dataModel: DashboardDataModel?, filterOptions: EventsFilterPreferences?) =
        updateDashboard(dataModel, filterOptions)

    fun setRequestState(state: LifecycleState) = trackApplyFilters(state)

    suspend fun toggleFilter(filter: String, category: EventsFilterCategory) =
        EventsFilterToggler(this, filter, category).toggle()

    companion object {
        // This builds the error text for a failed update from the view model's GENERIC_ERROR
        // string.
        @JvmStatic
        fun genericError(viewModel: EventsFilterViewModel): String {
            return viewModel.getString(ErrorStringKey.GENERIC_ERROR.key())
        }
    }

}
