/*
 * Turns batches of mouse-wheel events into scroll deltas queued on an unbounded channel, then into
 * flings. onScroll scales each batch by the view configuration's negated scroll factors. It queues
 * a delta only when the scroll state can move in that direction. The companion's fling records the
 * delta, plus any already-queued deltas, in the velocity trackers and runs a FlingScrollBlock
 * through executeScrolling. It then hands the resulting velocity to suspendBlock. flingAfterDelay
 * and sumVelocities read from the same channel, one waiting with a timeout and the other draining
 * without suspending.
 */
package unnamed

import android.view.ViewConfiguration
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

public class ScrollWheelController(
    delayRepository: DelayRepository,
    public val viewConfig: MultiPurposeHolder,
    scopeSource: ScopeSource,
    suspendBlockSource: SuspendBlockSource
) : AbstractJobRunner(delayRepository, scopeSource, suspendBlockSource) {
    public var scrollState: ScrollState? = null
    /**
     * With UNLIMITED capacity, trySend does not fail for lack of space, only when the channel is
     * closed.
     */
    public val velocityChannel = Channel<ScrollDelta>(Channel.UNLIMITED)

    /**
     * Orients the delta, converts it to pixels, and maps it to dp through the layout info's scroll
     * scope before taking the axis component.
     */
    public fun calculateOffset(context: ScrollContext, delta: Float): Float {
        val scope = this.scope
        val pixels = scope.toPixels(scope.orientValue(delta))
        val layoutInfo = context.layoutInfo
        return scope.axisValue(scope.toDp(layoutInfo.mapPixelsToDp(layoutInfo.scrollScope, pixels, 1)))
    }

    public fun onScroll(batch: ScrollEventBatch): Boolean {
        val config = this.viewConfig.target as ViewConfiguration
        // Both factors are negated, so a wheel movement scales to an offset of the opposite sign.
        val verticalFactor = -config.getScaledVerticalScrollFactor()
        val horizontalFactor = -config.getScaledHorizontalScrollFactor()
        
        // Packed offsets hold x's float bits in the high 32 bits and y's in the low 32 bits; the
        // batch's offsets are summed with Offsets.add.
        val totalPacked = batch.events.fold(0L) { acc, el -> Offsets.add(acc, el.packed) }
        val scaledX = Float.fromBits((totalPacked shr 32).toInt()) * horizontalFactor
        val scaledY = Float.fromBits((totalPacked and 0xffffffffL).toInt()) * verticalFactor
        // Y's bits are masked to 32 before the OR so its sign extension cannot overwrite the x
        // half; e.g. a summed x of 2 with factor -64 packs -128.
        val adjustedPacked = (scaledX.toRawBits().toLong() shl 32) or (scaledY.toRawBits().toLong() and 0xffffffffL)

        val scope = this.scope
        val dp = scope.toDp(adjustedPacked)
        val dpValue = scope.dp(dp)

        // A zero dp value queues nothing and falls through to return collecting.
        if (dpValue != 0.0f) {
            val state = scope.state
            // The sign picks the direction: a positive value checks forward, a negative one checks
            // backward.
            val canScroll = if (dpValue > 0.0f) state.canScrollForward() else state.canScrollBackward()
            if (canScroll) {
                // The delta is stamped with the last event's time and immediate set to false.
                val delta = ScrollDelta(adjustedPacked, batch.events.last().time, false)
                val result = this.velocityChannel.trySend(delta)
                return !result.isFailure
            }
        }
        return this.collecting
    }

    public companion object {
        @JvmStatic
        public suspend fun fling(
            controller: ScrollWheelController,
            logic: DelayRepository,
            delta: ScrollDelta,
            flingScale: Float,
            maxVelocity: Float
        ) {
            val tracker = controller.velocityTracker
            // The Ref holders let FlingScrollBlock and flingAfterDelay update the same delta,
            // velocity and animation state that fling reads afterwards.
            val deltaRef = Ref.ObjectRef<ScrollDelta>()
            deltaRef.element = delta
            tracker.xTracker.addDataPoint(Float.fromBits((delta.packed shr 32).toInt()), delta.time)
            tracker.yTracker.addDataPoint(Float.fromBits((delta.packed and 0xffffffffL).toInt()), delta.time)

            // Merge the deltas that queued up in the meantime
            val accumulatedDelta = sumVelocities(controller.velocityChannel)
            if (accumulatedDelta != null) {
                tracker.xTracker.addDataPoint(
                    Float.fromBits((accumulatedDelta.packed shr 32).toInt()),
                    accumulatedDelta.time
                )
                tracker.yTracker.addDataPoint(
                    Float.fromBits((accumulatedDelta.packed and 0xffffffffL).toInt()),
                    accumulatedDelta.time
                )
                deltaRef.element = deltaRef.element.plus(accumulatedDelta)
            }

            val flingVelocity = Ref.FloatRef()
            // The velocity is taken from the combined delta, so queued deltas add to the first
            // one.
            flingVelocity.element = logic.axisValue(logic.toDp(deltaRef.element.packed))
            // If no meaningful movement, exit early
            if (FloatUtil.sumOf(flingVelocity.element)) return

            val animationStateRef = Ref.ObjectRef<Any?>()
            animationStateRef.element = AnimationStates.create(0.0f, 0.0f, 30)
            controller.executeScrolling(
                FlingScrollBlock(
                    flingVelocity,
                    animationStateRef,
                    deltaRef,
                    flingScale,
                    controller,
                    maxVelocity,
                    logic,
                    null
                )
            )

            // Both trackers are asked for velocity with Float.MAX_VALUE as the limit; a packed
            // result of 0L triggers the fallback below.
            var flingPacked = VelocityPacker.pack(
                tracker.xTracker.calculateVelocity(Float.MAX_VALUE),
                tracker.yTracker.calculateVelocity(Float.MAX_VALUE)
            )
            // Without a tracked velocity, derive one from the scrolled distance
            if (flingPacked == 0L) {
                // Example: a velocity of 5000 gives 50, capped at maxVelocity 30; if orientValue
                // keeps the sign, the scalar is 30 × 1000 = 30000.
                val velocityMagnitude = Math.min(Math.abs(flingVelocity.element) / 100.0f, maxVelocity)
                val finalScalar = logic.orientValue(Math.signum(flingVelocity.element)) * velocityMagnitude * 1000.0f

                // A zero scalar stays 0L; otherwise the scalar is placed only on the axis matching
                // the current orientation.
                flingPacked = if (finalScalar == 0.0f) {
                    0L
                } else if (logic.orientation == Orientations.Horizontal) {
                    VelocityPacker.pack(finalScalar, 0.0f)
                } else {
                    VelocityPacker.pack(0.0f, finalScalar)
                }
            }

            controller.suspendBlock(DurationValue(flingPacked))
        }

        // Waits up to the given time for the next queued delta and records it
        @JvmStatic
        public suspend fun flingAfterDelay(
            controller: ScrollWheelController,
            deltaRef: Ref.ObjectRef<ScrollDelta>,
            flingVelocity: Ref.FloatRef,
            logic: DelayRepository,
            animationStateRef: Ref.ObjectRef<Any?>,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeout returns false at once and leaves all refs unchanged.
            if (timeoutMillis < 0L) return false
            
            // withTimeoutOrNull yields null if no delta arrives in time; otherwise receive returns
            // the next queued delta.
            val timeoutUpdate = withTimeoutOrNull(timeoutMillis) {
                controller.velocityChannel.receive()
            }
            
            if (timeoutUpdate != null) {
                // The current delta's immediate flag is kept, while its offset and time are
                // replaced.
                val immediate = deltaRef.element.immediate
                val newPacked = timeoutUpdate.packed
                val newTime = timeoutUpdate.time

                deltaRef.element = ScrollDelta(newPacked, newTime, immediate)
                // The velocity is recomputed from the new delta alone, not added to the previous
                // value.
                flingVelocity.element = logic.dp(logic.toDp(newPacked))
                animationStateRef.element = AnimationStates.create(0.0f, 0.0f, 30)

                val tracker = controller.velocityTracker
                tracker.xTracker.addDataPoint(Float.fromBits((timeoutUpdate.packed shr 32).toInt()), timeoutUpdate.time)
                tracker.yTracker.addDataPoint(
                    Float.fromBits((timeoutUpdate.packed and 0xffffffffL).toInt()),
                    timeoutUpdate.time
                )
                
                // This is the negation of the same FloatUtil.sumOf check that makes fling return
                // early.
                return !FloatUtil.sumOf(flingVelocity.element)
            }
            return false
        }

        // Drains the velocity channel and sums all pending deltas
        @JvmStatic
        public fun sumVelocities(queue: Channel<ScrollDelta>): ScrollDelta? {
            var totalDelta: ScrollDelta? = null
            while (true) {
                // tryReceive never suspends; the loop stops at the first empty or closed result.
                val next = queue.tryReceive().getOrNull() ?: break
                // The first delta is taken as is and later ones are added with plus, so an empty
                // channel returns null.
                totalDelta = totalDelta?.plus(next) ?: next
            }
            return totalDelta
        }
    }
}
