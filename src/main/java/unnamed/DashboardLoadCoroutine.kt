package unnamed

import com.selsanex.core.datamodels.DashboardDataModel
import com.selsanex.core.datamodels.EventsFilterPreferences
import com.selsanex.core.datamodels.ExploreFilterPreferences
import com.selsanex.core.datamodels.Outcome

/** Loads the dashboard and publishes the loading, data or error state. */
suspend fun SearchFilterViewModel.loadDashboard() {
    val state = _filterState
    // Loading is published before the fetch, so observers see it during the request.
    state.publish(LoadingState)
    val preferences: EventsFilterPreferences = sharedPrefs.eventsFilterPreferences()
    val outcome = (dashboardManager as DashboardRepository).fetchDashboard(preferences, ExploreFilterPreferences())
    // A success without a body sets no dashboard, which setDashboard shows as a failed load.
    if (outcome is Outcome.Success || outcome is Outcome.SuccessWithNoResponseBody) {
        setDashboard((outcome as? Outcome.Success)?.value as DashboardDataModel?)
        sendFilterEvent(LoadPhase.FINISH)
    } else if (outcome is Outcome.Error) {
        state.publish(ErrorState((outcome.value as FailureReason).toUserMessage(this)))
        sendFilterEvent(LoadPhase.FINISH)
    }
}
