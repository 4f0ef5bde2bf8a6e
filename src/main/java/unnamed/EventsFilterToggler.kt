package unnamed

import com.selsanex.core.datamodels.DashboardDataModel
import com.selsanex.core.datamodels.EventsFilterCategory
import com.selsanex.core.datamodels.EventsFilterPreferences
import com.selsanex.core.datamodels.Outcome

class EventsFilterToggler(private val context: DashboardViewModel2, private val filterName: String, private val category: EventsFilterCategory) {

    /**
     * Toggles [filterName] of [category] in [context.eventsFilterModel] and requests the dashboard
     * with the new filters. The toggle is undone when the request fails.
     */
    suspend fun toggle() {

        val out = context.filterState
        val current = context.eventsFilterModel
        // A false return means nothing was toggled, so no request is made.
        if (current == null || !current.toggleFilter(filterName, category)) {
            out.j(EventsFilterFailed(DashboardViewModel2.buildGenericError(context)))
            return
        }
        out.j(EventsFilterLoading)
        // The preferences are built after the toggle, so the request carries the new selection.
        val requestFilters = EventsFilterPreferences.from(current)

        when (val result = (context.dashboardManager as GatewayRepository).fetchFilteredDashboard(
            requestFilters,
            context.sharedPreferences.readExploreFilterPreferences()
        )) {
            is Outcome.Success<*> -> {
                context.applyEventsFilter(result.value as DashboardDataModel, requestFilters)
                context.trackEventsFilterApplied(LifecycleState.FINISH)
            }

            is Outcome.Error<*> -> {
                // Toggling the same filter again undoes the change made before the request, so the
                // model matches the dashboard still shown.
                current.toggleFilter(filterName, category)
                out.j(EventsFilterFailed(ErrorMessageFormatter.format(result.value as DisplayableError, context)))
                // Tracking finishes on failure as well as on success.
                context.trackEventsFilterApplied(LifecycleState.FINISH)
            }

            else -> {
            }
        }
    }
}
