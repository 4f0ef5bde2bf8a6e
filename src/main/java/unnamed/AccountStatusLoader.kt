package unnamed

import com.selsanex.core.datamodels.AccountStatusModel
import com.selsanex.core.datamodels.Outcome
import kotlinx.coroutines.launch

/**
 * Loads the account status, publishes it and then launches [k53].
 */
class AccountStatusLoader(private val context: DashboardViewModel3) {

    suspend fun load() {
        val repository = context.dashboardManager as GatewayRepository
        val result = repository
            .authenticatedApiCall(wf1(1, repository, null), repository.sessionRefresher)

        when (result) {
            is Outcome.Success<*> -> {
                val model = (result as Outcome.Success<AccountStatusModel>).value
                context.accountStatus.j(model.mapToData())
                // The launch is not awaited, so load returns before k53 finishes.
                ViewModelScopes.scopeOf(context).launch(block = k53(context, null))
            }
            is Outcome.Error<*> -> {
                // Publishing null clears any earlier status. k53 still runs after a failure.
                context.accountStatus.j(null)
                ViewModelScopes.scopeOf(context).launch(block = k53(context, null))
            }
            // Neither a status is published nor k53 launched here.
            Outcome.SuccessWithNoResponseBody -> { /* no-op: no payload to map */ }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
