/*
 * Collector with two behaviours, chosen by which constructor built it. Mode 0 forwards a value
 * only when it differs from the last forwarded one, keeping that value in the shared holder. Mode
 * 1 forwards every value and, if the receiving collector throws, stores the throwable in the same
 * holder before rethrowing it.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ExceptionRethrowingFlow : FlowCollector<Any?> {
    private val mode: Int
    private val lastSeenThrowableHolder: Ref.ObjectRef<Any?>
    private val upstream: FlowCollector<Any?>

    // Passes on only values that differ from the one before
    constructor(source: DistinctFlow, lastSeenThrowableHolder: Ref.ObjectRef<Any?>, upstream: FlowCollector<Any?>) {
        mode = 0
        this.lastSeenThrowableHolder = lastSeenThrowableHolder
        this.upstream = upstream
    }

    // Records an exception thrown while emitting before rethrowing it
    constructor(upstream: FlowCollector<Any?>, lastSeenThrowableHolder: Ref.ObjectRef<Any?>) {
        mode = 1
        this.upstream = upstream
        this.lastSeenThrowableHolder = lastSeenThrowableHolder
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val previous = lastSeenThrowableHolder.element
                // NoValue.MARKER in the holder means nothing has been forwarded yet, so the first
                // value always passes; later values are compared with equals.
                if (previous === NoValue.MARKER || previous != value) {
                    lastSeenThrowableHolder.element = value
                    upstream.emit(value)
                }
            }
            else -> {
                try {
                    upstream.emit(value)
                } catch (t: Throwable) {
                    lastSeenThrowableHolder.element = t
                    throw t
                }
            }
        }
    }
}
