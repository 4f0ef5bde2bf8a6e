/*
 * Adapts a two-argument function call into a composable render. invoke casts its first argument to
 * Composer, sets bit 1 on the stored flags and passes them through ChangedFlags.update, then hands
 * owner, function, composer and that value to FetchUseCase.render and returns Unit.
 */
package unnamed;

public final class ComposableLambdaInvoker extends FunctionBase implements ComposableBlock {
    public final OwnerState owner;
    public final ComposableBlock function;
    public final int flags;

    public ComposableLambdaInvoker(OwnerState ownerState, ComposableBlock composableBlock, int i) {
        super(2);
        this.owner = ownerState;
        this.function = composableBlock;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = ChangedFlags.update(this.flags | 1);
        FetchUseCase.render(this.owner, this.function, composer, changed);
        return Unit.INSTANCE;
    }
}
