/*
 * Gets the request control for the captured owner, passes its g the URI set and force-refresh
 * flag, then suspends on the returned AwaitableResult and returns its value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SetLoadSuspendLambda(
    private val loadOwner: LoadOwner,
    private val forceRefresh: Boolean,
    private val uris: LinkedHashSet<*>,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val control = LoadOwner.requestControlOf(loadOwner)
        val pending = control.g(uris, forceRefresh)
        return (pending as AwaitableResult).await()
    }
}
