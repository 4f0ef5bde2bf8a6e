/*
 * Two shared checks, chosen by kind, test whether a function descriptor has the receivers a target
 * needs; the string passed to the base class is the failure message.
 */
package unnamed;

public final class FunctionTargetCheck extends FunctionTargetCheckBase
{
    public static final FunctionTargetCheck memberFunction;
    public static final FunctionTargetCheck memberOrExtension;
    public final int kind;
    
    static {
        memberFunction = new FunctionTargetCheck("must be a member function", 0);
        memberOrExtension = new FunctionTargetCheck("must be a member or an extension function", 1);
    }
    
    public FunctionTargetCheck(final String s, final int kind) {
        super(s, 0);
        this.kind = kind;
    }
    
    @Override
    public final boolean isApplicable(final FunctionDescriptor functionDescriptor) {
        boolean b = true;
        switch (this.kind) {
            // Kind 0 passes only functions that have a dispatch receiver.
            case 0: {
                return functionDescriptor.dispatchReceiverParameter != null;
            }
            // Any other kind passes when either receiver exists and fails only when both are null.
            default: {
                if (functionDescriptor.dispatchReceiverParameter == null && functionDescriptor.extensionReceiverParameter == null) {
                    b = false;
                }
                return b;
            }
        }
    }
}
