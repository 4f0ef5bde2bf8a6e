/*
 * Decay (fling) animation whose derived values are computed once, in the constructor, from a start
 * value and a start velocity: the target value, a duration equal to the longest per-dimension
 * fling time, and a velocity vector for the end. Before that duration, valueAt and
 * velocityVectorAt compute results from the fling physics. After it, they return the cached target
 * and final velocity. The MenuItemListener state holds the value and velocity vectors, allocated
 * on first use and refilled on each call.
 */
package unnamed;

public final class DecayAnimation implements CacheStore {

    public final MenuItemListener state;
    public final BuildContext source;
    public final Object initialValue;
    /**
     * Target value converted back from a vector; returned by targetValue and by valueAt once the
     * animation has finished.
     */
    public final Object cachedValue;
    public final ResourceRef initialVector;
    public final ResourceRef endVector;
    public final ResourceRef finalVector;
    /**
     * Longest fling time across all dimensions, in nanoseconds.
     */
    public final long durationNanos;

    public DecayAnimation(DecaySpec init, BuildContext source, Object startValue, ResourceRef startVelocityVector) {
        this.state = new MenuItemListener(init.floatDecaySpec);
        this.source = source;
        this.initialValue = startValue;
        this.initialVector = (ResourceRef) source.toVector.invoke(startValue);
        // Stores the start velocity vector; later velocity and value lookups read their velocity
        // from this field.
        this.endVector = CoroutineUtils.copy(startVelocityVector);
        this.cachedValue = source.fromVector.invoke(state.targetFor(initialVector, startVelocityVector));

        // The velocity vector is allocated on first use with the same dimension as the start
        // value, because the loop below reads its size.
        if (state.velocityVector == null) {
            state.velocityVector = initialVector.newVector();
        }

        ResourceRef velocityVector = (ResourceRef) state.velocityVector;
        int numDimensions = velocityVector.size();
        long maxDuration = 0L;

        for (int i = 0; i < numDimensions; i++) {
            SearchTransitionHelper spec = (SearchTransitionHelper) state.decaySpec;
            float velocity = startVelocityVector.get(i);

            FlingPhysics physics = (FlingPhysics) spec.target;
            double timeConstant = physics.deceleration(velocity);
            // Fling duration of this dimension in milliseconds
            long durationNanosForDimension = (long) (Math.exp(timeConstant / (FlingConstants.DECELERATION_RATE - 1.0)) * 1000.0);
            // Milliseconds are scaled to nanoseconds, and the longest dimension wins. For example,
            // dimensions lasting 300 ms and 500 ms give a durationNanos of 500,000,000.
            maxDuration = Math.max(maxDuration, durationNanosForDimension * 1_000_000L);
        }

        this.durationNanos = maxDuration;

        // End velocity at durationNanos
        this.finalVector = CoroutineUtils.copy(state.velocityAt(durationNanos, initialVector, startVelocityVector));

        // Reset the velocity at the end of the decay to 0s.
        int size = finalVector.size();
        // Each component of the end velocity is coerced into the range from -0.0 to 0.0.
        for (int i = 0; i < size; i++) {
            float value = finalVector.get(i);
            finalVector.set(i, RangeUtils.coerceIn(value, -0.0f, 0.0f));
        }
    }

    @Override
    public boolean isInfinite() {
        return false;
    }

    @Override
    public long durationNanos() {
        return durationNanos;
    }

    @Override
    public BuildContext converter() {
        return source;
    }

    @Override
    public ResourceRef velocityVectorAt(long playTimeNanos) {
        // Before the end, the velocity comes from the decay physics; at or after the end, the
        // precomputed zeroed vector is returned.
        if (!isFinishedAt(playTimeNanos)) {
            return state.velocityAt(playTimeNanos, initialVector, endVector);
        } else {
            return finalVector;
        }
    }

    @Override
    public Object valueAt(long playTimeNanos) {
        if (!isFinishedAt(playTimeNanos)) {
            Consumer curve = source.fromVector;
            MenuItemListener animState = state;

            ResourceRef valueV = (ResourceRef) animState.valueVector;
            // Allocated lazily, so the first call creates the vector and later calls overwrite it
            // in place.
            if (valueV == null) {
                animState.valueVector = initialVector.newVector();
            }

            int numDim = ((ResourceRef) animState.valueVector).size();
            for (int i = 0; i < numDim; i++) {
                ResourceRef valueVec = (ResourceRef) animState.valueVector;
                if (valueVec == null) {
                    ArgumentChecks.throwUninitialized("valueVector");
                    throw null;
                }

                SearchTransitionHelper animSpec = (SearchTransitionHelper) animState.decaySpec;
                float startValue = initialVector.get(i);
                float endValue = endVector.get(i);
                // The fling physics works in milliseconds, so the nanosecond play time is
                // truncated by integer division.
                long playTimeMillis = playTimeNanos / 1_000_000L;

                FlingResult animation = ((FlingPhysics) animSpec.target).flingInfo(endValue);
                // Progress is elapsed over total fling time; for example, 150 ms into a 600 ms
                // fling gives 0.25. A zero-length fling counts as already complete (1f), which
                // also avoids dividing by zero.
                float progress = (animation.durationMillis > 0L) ? (float) playTimeMillis / animation.durationMillis : 1f;

                // value = start + sign(velocity) * distance * spline distance at progress
                float v2 = Math.signum(animation.velocity)
                        * animation.distance
                        * FlingSpline.at(progress).distanceCoefficient
                        + startValue;

                valueVec.set(i, v2);
            }

            ResourceRef valueVector = (ResourceRef) animState.valueVector;
            if (valueVector == null) {
                ArgumentChecks.throwUninitialized("valueVector");
                throw null;
            }

            // The filled vector is converted back to the animated value type through fromVector.
            return curve.invoke(valueVector);
        } else {
            // At or after the end, the precomputed target is returned without touching the
            // physics.
            return cachedValue;
        }
    }

    @Override
    public Object targetValue() {
        return cachedValue;
    }
}
