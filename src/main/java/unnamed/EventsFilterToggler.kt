/*
 * Flips one events filter on the view model's filter model and asks the repository for a dashboard
 * filtered by the new selection, together with the explore filters stored in shared preferences.
 * The result goes to eventsState: loading first, then an error, or a new dashboard set through
 * updateDashboard. The filter model is shared state that this class changes in place, and apply
 * tracking is marked finished after both a success and an error.
 */
package unnamed

import com.selsanex.core.datamodels.DashboardDataModel
import com.selsanex.core.datamodels.EventsFilterCategory
import com.selsanex.core.datamodels.EventsFilterPreferences
import com.selsanex.core.datamodels.Outcome

class EventsFilterToggler(private val context: EventsFilterViewModel, private val filterName: String, private val category: EventsFilterCategory) {

    /**
     * Toggles [filterName] of [category] in [context.eventsFilterModel] and requests the dashboard
     * with the new filters. The toggle is undone when the request fails.
     */
    suspend fun toggle() {

        val out = context.eventsState
        val current = context.eventsFilterModel
        // If the model is null or toggleFilter returns false, the generic error is shown and no
        // request is sent.
        if (current == null || !current.toggleFilter(filterName, category)) {
            out.value = EventsError(EventsFilterViewModel.genericError(context))
            return
        }
        out.value = EventsLoading
        // The filters are built after the flip, so the request already contains the toggled
        // filter.
        val requestFilters = EventsFilterPreferences.from(current)

        when (val result = (context.dashboardManager as WebContentRepositoryImpl).fetchFilteredDashboard(
            requestFilters,
            context.sharedPreferences.preferredExploreFilters
        )) {
            is Outcome.Success<*> -> {
                // Kept for home, whose events reload with it.
                context.sharedPreferences.preferredEventFilters = requestFilters
                context.updateDashboard(result.value as DashboardDataModel, requestFilters)
                context.trackApplyFilters(LifecycleState.FINISH)
            }

            is Outcome.Error<*> -> {
                current.toggleFilter(filterName, category)
                // If the error has no errorKey, the generic message is used instead.
                out.value = EventsError((result.value as ApiError).errorKey?.let { context.getString(it) } ?: EventsFilterViewModel.genericError(context))
                context.trackApplyFilters(LifecycleState.FINISH)
            }

            else -> {
            }
        }
    }
}
