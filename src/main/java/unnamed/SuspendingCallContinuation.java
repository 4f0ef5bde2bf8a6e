/*
 * Holds the suspended state of a j67.a call: invokeSuspend stores the result, sets the top bit of
 * label and calls j67.a again with this continuation.
 */
package unnamed;

public final class SuspendingCallContinuation extends i91 {
    public int label;
    public Object result;
    public final j67 owner;

    public SuspendingCallContinuation(final j67 owner, final i91 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return j67.a(this.owner, null, null, this);
    }
}
