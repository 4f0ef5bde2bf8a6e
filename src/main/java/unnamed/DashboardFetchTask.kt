/*
 * Fetches the dashboard with the owner's preferred event and explore filters and applies the
 * outcome to the owner. A success updates the model, an error posts the current error message to
 * coroutineState, and a response without a body changes nothing.
 */
package unnamed

import com.selsanex.core.datamodels.DashboardDataModel
import com.selsanex.core.datamodels.Outcome

class DashboardFetchTask(
    private val owner: HomeDashboardViewModel
    ) {

    suspend operator fun invoke() {

            val response = owner.run {
                (infoProvider as WebContentRepositoryImpl).fetchFilteredDashboard(preferences.preferredEventFilters, preferences.preferredExploreFilters)
            }

            when (response) {
                is Outcome.Success -> owner.run {
                    updateModel(response.value as DashboardDataModel, false)
                }
                is Outcome.Error ->  owner.run {
                    coroutineState.postValue(errorMessageState.value)
                }
                Outcome.SuccessWithNoResponseBody -> Unit

            }



        }



}
