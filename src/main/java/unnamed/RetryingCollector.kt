package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

// Runs the callback over and over while the context stays active and waits for release on the final pass after
// every round. A cancelled round is retried the same way; it is only rethrown once the context is no longer active.
fun RetryingCollector(context: CoroutineContext, callback: suspend GestureScope.() -> Unit): suspend GestureScope.() -> Unit = {

    while (TimeoutHelper.isActive(context)) {
        try {
            callback()
            awaitRelease(DispatchPass.Final)
        } catch (cancellation: CancellationException) {
            if (!TimeoutHelper.isActive(context)) {
                throw cancellation
            }
            // A cancelled round still waits for release before the loop starts the next one, so
            // both paths resume from the same point.
            awaitRelease(DispatchPass.Final)
        }
    }

}

// Hands every item of the source to the sink until the source returns null.
fun DrainingCollector(source: ItemSource): suspend ItemSink.() -> Unit = {

    while (true) {
        // Null marks the end of the source; it is never put.
        val item = source.next() ?: break
        put(item)
    }

}
