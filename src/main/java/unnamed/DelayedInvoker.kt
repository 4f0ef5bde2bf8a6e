/*
 * Waits 500 ms when kind is 0 and 50 ms otherwise, then disposes target, ignoring any failure.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedInvoker(private val kind: Int, private val target: Source) {

    suspend fun execute() {
        delay(if (kind == 0) 500L else 50L)
        try {
            target.dispose()
        } catch (e: Throwable) {
            // Failures are ignored
        }
    }
}
