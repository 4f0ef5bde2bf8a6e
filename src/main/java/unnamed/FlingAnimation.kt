/*
 * Decides how a fling is animated and reports what is left of it. run calls fling with a no-op
 * callback. fling goes through animateDecay, which runs PerformFlingBlock in the shared context
 * and then reports zero remaining to the callback. The companion's flingSuspend compares how far
 * the velocity would decay with the requested offset to pick a decay or a settle runner. Equality
 * and hashing take all three constructor values into account.
 */
package unnamed

/**
 * Fling behaviour that runs a decay animation when the decay reaches the requested offset,
 * and a settle animation otherwise.
 */
class FlingAnimation(
    val flingConfig: FlingConfig,
    val decaySpec: DecaySpec<Float>,
    val clock: SnapSpec
) : FloatAction {

    val context: MotionContext = CoroutineTimeouts.defaultContext

    override suspend fun run(scope: FlingScope, velocity: Float): Any {
        return fling(scope, velocity, FlingDefaults.noOpCallback)
    }

    suspend fun animateDecay(
        scope: FloatInterpolator,
        velocity: Float,
        onRemaining: UnaryFunction
    ): AnimationOutcome {
        val outcome = CoroutineLauncher.runWithContext(
            context,
            PerformFlingBlock(this, velocity, onRemaining, scope, null)
        ) as AnimationOutcome
        // Called only after the block completes, so the callback ends on zero. An exception from
        // the block skips this call.
        onRemaining.invoke(0.0f)
        return outcome
    }

    /** Runs the fling and returns the value left over when the animation did not consume all of it. */
    suspend fun fling(scope: FloatInterpolator, velocity: Float, onRemaining: UnaryFunction): Float {
        val outcome = animateDecay(scope, velocity, onRemaining)
        val remaining = outcome.remainingOffset.toFloat()
        val state = outcome.state
        // A zero remainder returns 0. Otherwise the state's value is returned, not the remainder;
        // for example, a remainder of 12.5 returns the state's current value.
        return if (remaining != 0.0f) (state.value() as Number).toFloat() else 0.0f
    }

    override fun equals(other: Any?): Boolean {
        if (other is FlingAnimation) {
            // flingConfig is compared by identity, so equal instances share the same object and
            // hashCode stays consistent.
            return other.clock == clock && other.decaySpec == decaySpec && other.flingConfig === flingConfig
        }

        return false
    }

    override fun hashCode(): Int {
        var result = clock.hashCode()
        result = 31 * result + decaySpec.hashCode()
        result = 31 * result + flingConfig.hashCode()
        return result
    }

    companion object {
        @JvmStatic
        suspend fun flingSuspend(
            animation: FlingAnimation,
            scope: FloatInterpolator,
            offset: Float,
            velocity: Float,
            listener: StepListener
        ): Any? {
            // A zero offset or velocity returns a state at once, without animating.
            if (Math.abs(offset) == 0.0f || Math.abs(velocity) == 0.0f) {
                return AnimationStates.create(offset, velocity)
            }
            val spec = animation.decaySpec
            val decayTarget = (VectorizedDecay(spec.floatSpec).targetValue(
                FloatVector(0.0f), FloatVector(velocity)
            ) as FloatVector).value
            // Starting from 0, the decay target is how far the velocity would carry. Example: for
            // offset 100, a target of -150 picks the decay runner, and a target of 60 picks the
            // settle runner with clock.
            val runner = if (Math.abs(decayTarget) >= Math.abs(offset)) {
                DecayAnimation(2, spec)
            } else {
                ViewInsetsHelper(26, animation.clock)
            }
            return runner.animateFloat(scope, offset, velocity, listener).state
        }
    }

}
