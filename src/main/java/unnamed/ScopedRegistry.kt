/*
 * Runs a template inflation in its own coroutine scope and lets callers wait, with a time limit,
 * for it to signal. Each waiter adds a Listener, which the inflation callback completes. close
 * cancels the scope.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class ScopedRegistry(
    binding: ItemBinding4,
    printLog: String
) : AutoCloseable {
    val scope = CoroutineScope(binding.contextHolder.dispatcher + VaultServerErrorHandler(binding.handler))
    /**
     * The copy-on-write list lets waiters add or remove themselves while the callback iterates
     * over a snapshot.
     */
    val listeners = CopyOnWriteArrayList<Listener>()

    init {
        scope.launch {
            withTemplateInflatedRecursive(binding, printLog) {
                listeners.forEach { it.complete(Unit) }
            }
        }
    }

    override fun close(): Unit = scope.cancel()

    suspend fun awaitTimeout(timeout: Long): Boolean {
        val listener = Listener().also { listeners.add(it) }
        val action: suspend CoroutineScope.() -> Unit = { listener.await() }

        // withTimeoutOrNull gives null on timeout, so a non-null Unit means the listener completed
        // in time.
        val success = withTimeoutOrNull(timeout, action) != null
        listeners.remove(listener)

        return success
    }
}
