package unnamed

import com.selsanex.core.datamodels.DashboardDataModel
import com.selsanex.core.datamodels.LibraryInformation
import com.selsanex.core.datamodels.SearchFilterDataModel
import java.util.LinkedHashSet
import java.util.Locale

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
) : FilterBaseViewModel(strings, dismissActionDescriptionProvider, libraryInfo),
    LocaleProvider, FeatureFlagProvider {

    var dashboardModel: DashboardDataModel? = null
    var searchFilter: SearchFilterDataModel? = null
    val filterState = SourceRequest<FilterState>()
    val filterStates = filterState
    val optionTitles = ResourceUtils.asSingle(filterStates, StateMapper(19, this))

    init {
        ResourceUtils.asSingle(filterStates, StateSelector(27))
    }

    val filterContent = ResourceUtils.asSingle(filterStates, StateSelector(28))
    val title = SourceRequest<String>(lookupString(StringKey.EXPLORE_FILTER_TITLE.key()))
    val applyLabel = SourceRequest<String>()
    val applyButtonLabel = applyLabel
    val selectedFilters = LinkedHashSet<Any>()

    fun setDashboard(model: DashboardDataModel?) {
        dashboardModel = model
        var filterModel: SearchFilterDataModel? = null
        if (model != null) {
            val information: LibraryInformation? =
                (libraryInfo as DefaultLibraryInformationProvider).libraryInformation()
            // Missing library information passes null localized messages.
            filterModel = SearchFilterDataModel.from(model, information?.localizedMessages, strings)
        }
        val state: FilterState
        // A null dashboard and a mapping that yields null both end in the generic error state. In
        // that case searchFilter and the apply label keep their previous values.
        if (filterModel != null) {
            searchFilter = filterModel
            applyLabel.value = lookupString(FilterStringKey.APPLY_FILTER.key())
            state = FilterLoaded
        } else {
            state = FilterLoadFailed(genericErrorDialog(this))
        }
        // Published last, so an observer reacting to FilterLoaded already finds searchFilter and
        // the apply label set.
        filterState.value = state
    }

    fun sendFilterEvent(state: LifecycleState?) {
        // Recorded under the filter-events category with a native trace, carrying the given
        // lifecycle state.
        performance.record(
            PerformanceScreen.FILTER_EVENTS,
            PerformanceMetric.APPLY_EVENTS_FILTERS,
            state,
            PlatformType.NATIVE
        )
    }

    override fun getLocale(): Locale {
        return localeSource.getLocale()
    }

    override fun isFeatureEnabled(feature: LibraryFeature): Boolean {
        return featureFlags.isFeatureEnabled(feature)
    }

    override fun getFlagStream(): FeatureFlagState {
        return featureFlags.getFlagStream()
    }

    override fun getFlagSnapshot(): FeatureFlagState {
        return featureFlags.getFlagSnapshot()
    }

    companion object {
        /**
         * Static so Java callers and the failure branch share one generic error dialog.
         */
        @JvmStatic
        fun genericErrorDialog(viewModel: SearchFilterViewModel) =
            DialogFactory.create(ErrorModel(ErrorType.GENERIC_ERROR.key()), viewModel)
    }
}
