/*
 * Adapts a two-argument block to `IntPairHandler.handle`, unboxing both arguments as ints and
 * passing them with the stored target.
 */
package unnamed;

public final class IntPairDispatcher implements ComposableBlock {
    public final int caseId;
    public final IntPairHandler owner;
    public final HandlerTarget target;

    public IntPairDispatcher(IntPairHandler owner, HandlerTarget target, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments must be `Integer`: null fails on unboxing, and any other type fails the
        // cast.
        int intValue = (Integer) first;
        int intValue1 = (Integer) second;
        // Both branches make the same call, so `caseId` does not change the result.
        switch (this.caseId) {
            case 0:
                this.owner.handle(this.target, intValue, intValue1);
                return Unit.INSTANCE;
            default:
                this.owner.handle(this.target, intValue, intValue1);
                return Unit.INSTANCE;
        }
    }
}
