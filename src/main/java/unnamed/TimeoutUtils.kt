package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

object TimeoutUtils {

    const val NONE = 0

    /**
     * Schedules the timeout of this coroutine, disposes of the scheduled timeout once the coroutine
     * completes and starts [block] undispatched.
     */
    @JvmStatic
    fun TimeoutCoroutine.runWithTimeoutInternal(block: Function2<Any?, Any?, Any?>): Any? {
        // The scheduled timeout is disposed when this coroutine completes, so it can't fire after
        // the block has finished.
        val disposable = uCont.context.delay.invokeOnTimeout(timeMillis, this, context)
        JobUtils.invokeOnCompletion(this, true, DisposeOnCompletion(disposable))
        // Undispatched start runs the block on the current thread until its first suspension.
        return CoroutineUtils.startUndispatched(this, false, this, block)
    }

    @JvmStatic
    fun resolveContainer(typeParameter: TypeParameter): TypeContainer? {
        val klass = typeParameter.resolveJvmClass()
        // A type parameter with no JVM class or no cached container goes to Errors.fail.
        val resolved = (if (klass != null) ContainerCache.get(klass) else null) as TypeContainer?
        if (resolved != null) return resolved
        Errors.fail("Type parameter container is not resolved: ", typeParameter.describe())
        return null
    }

    /** Runs [block] and aborts it with a [TimedOutException] if it doesn't finish within [timeout]. */
    @JvmStatic
    suspend fun withTimeout(timeout: Duration, block: SuspendBlock): Any? {
        // Rounds up to whole milliseconds; a timeout that isn't positive becomes 0
        val timeMillis = if (timeout.isPositive()) {
            (timeout + 999_999L.nanoseconds).inWholeMilliseconds
        } else {
            0L
        }
        // For example, 1.5 ms rounds up to 2 and 1 ns to 1, so only a zero or negative timeout
        // reaches this throw.
        if (timeMillis <= 0L) throw TimedOutException("Timed out immediately", null)
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            TimeoutCoroutine(timeMillis, uCont).runWithTimeoutInternal(block)
        }
    }

    /** Runs [block] and returns null if it doesn't finish within [timeMillis]. */
    @JvmStatic
    suspend fun withTimeoutOrNull(timeMillis: Long, block: Function2<Any?, Any?, Any?>): Any? {
        // A zero or negative limit returns null without running the block.
        if (timeMillis <= 0L) return null
        var coroutine: TimeoutCoroutine? = null
        try {
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                val timeoutCoroutine = TimeoutCoroutine(timeMillis, uCont)
                // Kept so the catch can tell this call's timeout from one thrown by a nested
                // timeout.
                coroutine = timeoutCoroutine
                timeoutCoroutine.runWithTimeoutInternal(block)
            }
        } catch (e: TimedOutException) {
            // Only the timeout of this call turns into null
            if (e.coroutine !== coroutine) throw e
            return null
        }
    }
}
