/*
 * Holds the state of a search-filter screen. setDashboard builds a filter model from a dashboard
 * model plus the library's localized messages, then publishes FilterLoaded, or FilterLoadFailed
 * carrying the generic error text, through filterState. The count label, clear-button visibility
 * and option and content mappings are maps of filterState, so they recompute on each posted state
 * and read searchFilter as it is then. openCategoriesChanged merges category open/close signals
 * with filter states. Locale and feature-flag queries go to the injected providers.
 */
package unnamed

import com.selsanex.core.datamodels.DashboardDataModel
import com.selsanex.core.datamodels.LibraryInformation
import com.selsanex.core.datamodels.SearchFilterDataModel
import java.util.LinkedHashSet
import java.util.Locale
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.MediatorLiveData
import com.selsanex.core.datamodels.SearchFilterCategory

class SearchFilterViewModel constructor(
    dismissActionDescriptionProvider: Formatter,
    val sharedPrefs: SharedPreferenceStorage,
    val dashboardManager: WebContentRepository,
    val featureFlags: FeatureFlagProvider,
    val performance: PerformanceManager,
    val strings: StringsDataSource,
    val libraryInfo: LibraryInformationProvider,
    val localeSource: LocaleProvider,
    val userPrefs: UserPreferenceStorage
) : BaseCardsViewModel(strings, dismissActionDescriptionProvider, libraryInfo),
    LocaleProvider, FeatureFlagProvider {

    var dashboardModel: DashboardDataModel? = null
    var searchFilter: SearchFilterDataModel? = null
    val filterState = MutableLiveData<FilterState>()
    /**
     * Same object as filterState, so a value set on either reaches every mapping below.
     */
    val filterStates = filterState
    val optionTitles = filterStates.map(StateMapper(19, this))

    init {
        filterStates.map(StateSelector(27))
    }

    val filterContent = filterStates.map(StateSelector(28))
    val title = MutableLiveData<String>(getString(StringKey.EXPLORE_FILTER_TITLE.key))
    val applyLabel = MutableLiveData<String>()
    val applyButtonLabel = applyLabel
    val selectedFilters = LinkedHashSet<Any>()

    fun setDashboard(model: DashboardDataModel?) {
        dashboardModel = model
        var filterModel: SearchFilterDataModel? = null
        if (model != null) {
            val information: LibraryInformation? =
                libraryInfo.libraryInformation
            filterModel = SearchFilterDataModel.from(model, information?.localizedMessages, strings)
        }
        val state: FilterState
        if (filterModel != null) {
            // Replaced only on success; after a failed load the previous model stays, and the
            // count and clear-button mappings keep reading it.
            searchFilter = filterModel
            applyLabel.value = getString(FilterStringKey.APPLY_FILTER.key())
            state = FilterLoaded
        } else {
            state = FilterLoadFailed(genericErrorDialog(this))
        }
        // Posted after searchFilter is assigned so the maps that read searchFilter see the new
        // model; setValue needs the main thread.
        filterState.value = state
    }

    fun sendFilterEvent(state: LifecycleState?) {
        performance.record(
            PerformanceScreen.FILTER_EVENTS,
            PerformanceMetric.APPLY_EVENTS_FILTERS,
            state,
            PlatformType.NATIVE
        )
    }

    /** The filter screen's members: its labels, open categories and the toggles it starts. */
    val subtitle: String? = null

    fun getSubtitleLocale(): Locale = getLocale()

    /**
     * Empty text when no model is loaded or the model has no result count.
     */
    val filterCountLabel = filterState.map { searchFilter?.resultCount?.toString() ?: "" }
    /**
     * Same object as applyLabel and applyButtonLabel, so it holds the apply label rather than a
     * separate count.
     */
    val filterSelectionCount: MutableLiveData<String> = applyLabel
    /**
     * Shown only when at least one visible filter is selected; no model counts as zero.
     */
    val isClearButtonVisible = filterState.map { (searchFilter?.selectedVisibleFilterCount() ?: 0) > 0 }
    val locationsVisibility = MutableLiveData<Boolean>()

    val openCategories = LinkedHashSet<SearchFilterCategory>()
    val openCategoriesUpdate = MutableLiveData(Unit)

    /** The list is rebuilt when a category opens or closes and when a toggle has reloaded the filters. */
    val openCategoriesChanged = MediatorLiveData<Any?>().apply {
        addSource(openCategoriesUpdate) { value = it }
        // Emits whichever source changed last, so a category toggle and a new filter state each
        // trigger one rebuild.
        addSource(filterState) { value = it }
    }

    fun applyFilter(model: DashboardDataModel?) = setDashboard(model)

    fun setRequestState(state: LifecycleState) = sendFilterEvent(state)

    suspend fun toggleFilter(filter: String, category: SearchFilterCategory) =
        ToggleSearchFilterCoroutine(this, filter, category)()

    override fun getLocale(): Locale {
        // Falls back to the JVM default locale when the provider has none.
        return localeSource.getLocale() ?: Locale.getDefault()
    }

    override fun isEnabled(feature: LibraryFeature): Boolean {
        return featureFlags.isEnabled(feature)
    }

    override fun getAnalyticsCredentials(): Pair<String, String> {
        return featureFlags.getAnalyticsCredentials()
    }

    override fun getEncryptionCredentials(): Pair<String, String> {
        return featureFlags.getEncryptionCredentials()
    }

    companion object {
        @JvmStatic
        fun genericErrorDialog(viewModel: SearchFilterViewModel) =
            viewModel.getString(ErrorStringKey.GENERIC_ERROR.key())
    }
}
