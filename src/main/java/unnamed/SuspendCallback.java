/*
 * Saved state for a suspended SuspendingOperation.execute call: resuming stores the result, sets
 * the sign bit of label as a resume flag, and calls execute again with this continuation.
 */
package unnamed;

public final class SuspendCallback extends ContinuationBase {
    public Object data;
    public Object result;
    public int label;
    public final SuspendingOperation owner;

    public SuspendCallback(SuspendingOperation owner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
