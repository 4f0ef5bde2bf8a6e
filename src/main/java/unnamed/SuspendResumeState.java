/*
 * Continuation state for loadBranchAddresses: invokeSuspend stores the result, sets the sign bit
 * of suspendFlags, and re-enters that method with this object.
 */
package unnamed;

public final class SuspendResumeState extends ContinuationBase
{
    public Object result;
    public int suspendFlags;
    public final BranchLocationsViewModel owner;
    
    public SuspendResumeState(final BranchLocationsViewModel owner, final ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return BranchLocationsViewModel.loadBranchAddresses(this.owner, this);
    }
}
