/*
 * Suspendable scope that answers density and font-scale conversions by delegating to a
 * DensitySource, and lets a caller park until it is resumed. awaitState records a new suspend
 * point and mode. resumeWith unregisters this object from its owner's handler set under the
 * owner's lock and then resumes the stored target.
 */
package unnamed;

public final class DensityContinuation implements DensityScope, Resumable {
    public final EmptyExecutionContext contextElement;
    public SuspendPoint suspendedContinuation;
    public ExecutionMode mode;
    public final DensitySource density;
    public final DensitySource owner;
    public final SuspendPoint resumeTarget;

    /**
     * owner is used for handler removal and density for conversions, though both hold the same
     * source.
     */
    public DensityContinuation(DensitySource source, SuspendPoint resumeTarget) {
        this.owner = source;
        this.density = source;
        this.resumeTarget = resumeTarget;
        this.mode = ExecutionMode.Main;
        this.contextElement = EmptyExecutionContext.INSTANCE;
    }

    @Override
    public final float toDpInt(int i) {
        return this.density.toDpInt(i);
    }

    /**
     * Computed locally as pixels divided by density, so at density 2.0, 20 px gives 10.
     */
    @Override
    public final float toDp(float f) {
        return f / this.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final long toTextUnitFromFloat(float f) {
        return this.density.toTextUnitFromFloat(f);
    }

    @Override
    public final long toPxFromLong(long j) {
        return this.density.toPxFromLong(j);
    }

    @Override
    public final float toSpFromFloat(float f) {
        return this.density.toSpFromFloat(f);
    }

    @Override
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override
    public final long toDpSizeFromLong(long j) {
        return this.density.toDpSizeFromLong(j);
    }

    /**
     * The inverse of toDp: at density 2.0, 10 becomes 20.
     */
    @Override
    public final float toPx(float f) {
        return this.density.getDensity() * f;
    }

    @Override
    public final float toFloatFromLong(long j) {
        return this.density.toFloatFromLong(j);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final float toSpFromLong(long j) {
        return this.density.toSpFromLong(j);
    }

    /**
     * Builds a suspend point over the intercepted continuation and stores it with the requested
     * mode, so a later resume can find it, then returns its result.
     */
    public final Object awaitState(ExecutionMode mode, RestrictedContinuationBase continuation) {
        SuspendPoint pending = new SuspendPoint(1, Transforms.intercept(continuation));
        pending.prepare();
        this.mode = mode;
        this.suspendedContinuation = pending;
        return pending.getResult();
    }

    @Override
    public final ExecutionContext getContext() {
        return this.contextElement;
    }

    @Override
    public final void resumeWith(Object obj) {
        DensitySource source = this.owner;
        // Removal happens under the owner's lock, while the target is resumed only after the lock
        // is released.
        synchronized (source.lock) {
            source.handlers.remove(this);
        }
        this.resumeTarget.resumeWith(obj);
    }
}
