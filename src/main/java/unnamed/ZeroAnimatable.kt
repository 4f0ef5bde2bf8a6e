/*
 * Moves offset back to zero one frame at a time on the coroutine's frame clock, with one animation
 * at a time. Each frame runs AnimationFrameStep with the context's scale factor (1 when none) and
 * then onFrame. A final VariantFunction frame runs if offset is not exactly zero. On exit,
 * including cancellation, the start time, velocity and running flag are reset.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroAnimatable(spec: MutatorHost) {

    val mutatorMutex = spec.obtainMutex(ConverterHolder.converter)
    var startTime: Long = Long.MIN_VALUE
    var velocity = ZeroVelocity
    var isAnimating = false
    var offset = 0f

    suspend fun animateToZero(
        scope: FrameValueConsumer,
        onFrame: FrameCallback
    ) {
        if (isAnimating) {
            Checks.illegalState("animateToZero called while previous animation is running")
        }
        val scaleContext = (coroutineContext[ScaleFactorKey.KEY] as ScaleFactorElement?)?.scaleFactor() ?: 1.0f
        isAnimating = true
        try {
            while (true) {
                // The loop stops once offset is within 0.01 of zero; e.g. 0.005 ends it while 0.02
                // runs another frame.
                if (abs(offset) < 0.01f) break
                FrameClocks.fromContext(coroutineContext).awaitFrame(AnimationFrameStep(this, scaleContext, scope))
                onFrame.invoke()
                // with a zero scale factor only a single frame is run
                if (scaleContext == 0.0f) break
            }
            // The loop's threshold can leave a small remainder such as 0.005, so one more frame
            // runs to settle it.
            if (abs(offset) != 0.0f) {
                FrameClocks.fromContext(coroutineContext).awaitFrame(VariantFunction(12, this, scope))
                onFrame.invoke()
            }
        } finally {
            // Resetting in finally means a cancelled animation does not leave isAnimating set and
            // block the next call.
            startTime = Long.MIN_VALUE
            velocity = ZeroVelocity
            isAnimating = false
        }
    }

    companion object {
        @JvmField
        val ZeroVelocity: ZeroValue = ZeroValue(0.0f)
    }
}
