package unnamed

import com.selsanex.core.datamodels.AccountStatusModel
import com.selsanex.core.datamodels.Outcome
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Loads the account status, publishes it and then launches the load of the dashboard's sections.
 */
class AccountStatusLoader(private val context: HomeDashboardViewModel) {

    suspend fun load() {
        val repository = context.dashboardManager
        val result = repository
            .authenticatedApiCall({ repository.api.getAccountStatus(context.preferences.accountId) }, repository.sessionRefresher)

        when (result) {
            is Outcome.Success<*> -> {
                val model = (result as Outcome.Success<AccountStatusModel>).value
                context.accountStatus.setValue(model.mapToData())
                // The launch is not awaited, so load returns before the sections are loaded.
                context.viewModelScope.launch { context.loadSections() }
            }
            is Outcome.Error<*> -> {
                // Publishing null clears any earlier status. The sections still load after a failure.
                context.accountStatus.setValue(null)
                context.viewModelScope.launch { context.loadSections() }
            }
            // Neither a status is published nor the sections loaded here.
            Outcome.SuccessWithNoResponseBody -> { /* no-op: no payload to map */ }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
