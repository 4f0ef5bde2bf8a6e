/*
 * Continuation for a suspending performStep. invokeSuspend stores the resumed value, sets the sign
 * bit of label, and calls performStep again with itself as the continuation.
 */
package unnamed;

public final class SuspendingInvoker extends ContinuationBase {
    public Object result;
    public int label;
    public final FloatActionRunner delegate;

    public SuspendingInvoker(FloatActionRunner floatActionRunner, ContinuationBase continuation) {
        super(continuation);
        this.delegate = floatActionRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.performStep(null, 0.0f, this);
    }
}
