/*
 * Flips one filter of the view model's search filter, then fetches the dashboard filtered by the
 * stored event filters and by explore preferences built from that filter. On success it stores
 * those preferences and shows the dashboard. On an error it calls toggleFilter again with the same
 * key and category, then shows a message.
 */
package unnamed

import com.selsanex.core.datamodels.DashboardDataModel
import com.selsanex.core.datamodels.ExploreFilterPreferences
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SearchFilterCategory

/**
 * Toggles a filter of the current search filter and reloads the dashboard with it.
 * The toggle is undone when the dashboard request fails.
 */
class ToggleSearchFilterCoroutine(
    private val viewModel: SearchFilterViewModel,
    private val filterKey: String,
    private val category: SearchFilterCategory,
) {

    suspend operator fun invoke() {
        val filterState = viewModel.filterState
        val searchFilter = viewModel.searchFilter
        // A false return from toggleFilter counts as a failure, so no request is made.
        if (searchFilter == null || !searchFilter.toggleFilter(filterKey, category)) {
            filterState.value = FilterLoadFailed(SearchFilterViewModel.genericErrorDialog(viewModel))
            return
        }
        filterState.value = FilterLoading
        val filterPreferences = ExploreFilterPreferences.from(searchFilter)
        val dashboardManager = viewModel.dashboardManager
        val eventsFiltersPreferences = viewModel.sharedPrefs.preferredEventFilters
        // The cast requires the dashboard manager to be a WebContentRepositoryImpl; any other type
        // throws ClassCastException.
        val outcome = (dashboardManager as WebContentRepositoryImpl).fetchFilteredDashboard(eventsFiltersPreferences, filterPreferences)
        if (outcome is Outcome.Success) {
            // Kept for home, whose explore rows reload with it.
            viewModel.sharedPrefs.preferredExploreFilters = filterPreferences
            viewModel.setDashboard(outcome.value as DashboardDataModel)
            viewModel.sendFilterEvent(LifecycleState.FINISH)
        } else if (outcome is Outcome.Error) {
            searchFilter.toggleFilter(filterKey, category)
            // Uses the string resource for the error's errorKey when it has one, else the generic
            // dialog message.
            filterState.value = FilterLoadFailed((outcome.value as ApiError).errorKey?.let { viewModel.getString(it) } ?: SearchFilterViewModel.genericErrorDialog(viewModel))
            viewModel.sendFilterEvent(LifecycleState.FINISH)
        }
    }
}
