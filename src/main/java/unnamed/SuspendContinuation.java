/*
 * A continuation that, when resumed, stores the incoming value and sets the top bit of state while
 * keeping its lower bits. For example, state 1 becomes 0x80000001. It then calls
 * owner.resolveMultipleAccounts again with itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public Object result;
    public int state;
    public final OnboardingViewModel owner;

    public SuspendContinuation(OnboardingViewModel owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.resolveMultipleAccounts(this);
    }
}
