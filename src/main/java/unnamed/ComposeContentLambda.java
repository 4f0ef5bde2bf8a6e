/*
 * Wraps a key, a FloatRange and content into a two-argument callback. Given a composer and a
 * change mask, it either builds a nested lambda from the range and content and passes it with the
 * key to dg8.a, or calls R on the composer when O returns false.
 */
package unnamed;

public final class ComposeContentLambda implements ComposableBlock {
    public final long key;
    public final FloatRange range;
    public final w11 content;

    public ComposeContentLambda(final long key, final FloatRange range, final w11 content) {
        this.key = key;
        this.range = range;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        final int changed = ((Number) changedArg).intValue();
        // Mask 2 gives false, while 0, 1 or 3 give true, because only the low two bits are
        // compared.
        final boolean hasChanges = (changed & 3) != 2;
        final int lowBit = changed & 1;
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(lowBit, hasChanges)) {
            final eh7 coroutineContext;
            coroutineContext = ((kq7) composerImpl.j(nq7.a)).m;
            final w11 composableLambda;
            composableLambda = le9.e(417635459, new ab0(0, this.range, this.content), composerImpl);
            dg8.a(this.key, coroutineContext, composableLambda, composerImpl, 384);
        } else {
            composerImpl.R();
        }

        return UnitValue.INSTANCE;
    }
}
