/*
 * Declares one suspending sign-in call that returns a SessionResult.
 */
package unnamed

import com.selsanex.network.apicalls.login.NavigationTransition

/** Signs a patron in. */
interface LoginRepository {
    suspend fun login(username: String, password: String, transition: NavigationTransition): SessionResult
}
