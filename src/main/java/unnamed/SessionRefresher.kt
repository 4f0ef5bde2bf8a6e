package unnamed

import com.selsanex.network.apicalls.login.NavigationTransition

/** Signs in again with the stored credentials after a 401. */
fun interface SessionRefresher {
    suspend fun refresh(transition: NavigationTransition): Any
}

/** The result of a refresh that signed in again. */
data object RefreshSucceeded
