/*
 * Helpers for value flows: createSharedFlow checks its sizes and builds a ReplayFlow holding
 * replay plus extra slots, setBufferAt writes into a ring-indexed array, emitAllImpl feeds a
 * channel's elements to a collector, and buildChannelFlow adds a BufferedValueFlow only when
 * capacity or policy asks for one.
 */
package unnamed

import java.util.concurrent.CancellationException

object ChannelFlowUtils {
    fun <T> createSharedFlow(
        replay: Int = 0,
        extraBufferCapacity: Int = 0,
        onBufferOverflow: OverflowPolicy = OverflowPolicy.SUSPEND,
    ): ReplayFlow<T> {
        require(replay >= 0) { "replay cannot be negative, but was $replay" }
        require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
        // Any overflow policy other than SUSPEND needs at least one buffer slot to act on.
        require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == OverflowPolicy.SUSPEND) {
            "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
        }
        val bufferCapacity0 = extraBufferCapacity + replay
        // A replay of Int.MAX_VALUE plus 1 extra wraps negative, so the sum is clamped.
        val bufferCapacity = if (bufferCapacity0 < 0) Int.MAX_VALUE else bufferCapacity0 // coerce to MAX_VALUE on overflow
        return ReplayFlow(
            replay,
            bufferCapacity,
            onBufferOverflow
        )
    }

    val NO_VALUE_MARKER = NamedMarker(8, "NO_VALUE", false)

    inline fun Array<Any?>.setBufferAt(index: Long, value: Any?) {
        // Masking equals index modulo size only for power-of-two sizes: index 9 in a size-8 array
        // lands in slot 1.
        this[index.toInt() and (size - 1)] = value
    }

    suspend fun <E> ValueCollector<E>.emitAllImpl(channel: ReceivingChannel<E>, consume: Boolean) {
        if (this is FailedCollector) throw error
        var cause: Throwable? = null
        try {
            val iterator = channel.iterator()
            while (iterator.hasNext()) {
                emit(iterator.next())
            }
        } catch (e: Throwable) {
            // Kept so the finally block can cancel the channel with this failure.
            cause = e; throw e
        } finally {
            if (consume) {
                // A failure that is not a cancellation is wrapped into one before cancelling the channel
                val exception = cause?.let {
                    it as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) }
                }
                channel.cancel(exception)
            }
        }
    }

    /**
     * Capacity -3 or 0 with SUSPEND returns builder unchanged; every other combination is wrapped
     * in a BufferedValueFlow.
     */
    fun <T> buildChannelFlow(
        builder: SharedValueFlow<T>, scope: FlowContext, capacity: Int, onBufferOverflow: OverflowPolicy
    ): ValueFlow<T> = when (capacity) {
        -3, 0 -> when (onBufferOverflow) {
            OverflowPolicy.SUSPEND -> builder
            else -> BufferedValueFlow(capacity, onBufferOverflow, scope, builder)
        }
        else -> {
            BufferedValueFlow(capacity, onBufferOverflow, scope, builder)
        }
    }
}
