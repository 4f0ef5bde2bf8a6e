package unnamed

import com.selsanex.network.apicalls.login.NavigationTransition

/** Signs in again with the stored credentials after a 401; a [SessionSuccess] lets the call retry. */
fun interface SessionRefresher {
    suspend fun refresh(transition: NavigationTransition): Any
}
