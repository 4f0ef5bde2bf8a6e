package unnamed

import kotlin.coroutines.Continuation

/**
 * A call of the signed-in account through [repository]'s service: [kind] 0 the account's
 * dashboard (its for-later shelf, E10), 2 its registered events (E11).
 */
class RepositoryCall(val kind: Int, val repository: WebContentRepositoryImpl, val completion: Continuation<Any?>?) {
    suspend operator fun invoke(): Any? {
        val accountId = repository.preferences?.accountId ?: 0L
        return when (kind) {
            0 -> repository.service.getAccountDashboard(accountId)
            else -> repository.service.getRegisteredEvents(accountId)
        }
    }
}
