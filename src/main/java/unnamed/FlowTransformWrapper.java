/*
 * Collects an upstream value stream into an adapter built from the downstream collector and the
 * stored transform. Mode 0 uses a ConditionalFlow with a fresh FlagRef for each collection, so
 * flag state is not shared between collections. Other modes use a CollectorAdapter tagged 4.
 */
package unnamed;

public final class FlowTransformWrapper implements ValueStream {
    public final int mode;
    public final ValueStream upstream;
    public final ComposableBlock transform;

    public FlowTransformWrapper(ValueStream source, ComposableBlock composableBlock, int i) {
        this.mode = i;
        this.upstream = source;
        this.transform = composableBlock;
    }

    @Override // unnamed.ValueStream
    public final Object collect(SharingCommandCollector sharingCommandCollector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                FlagRef flag = new FlagRef();
                Object k = this.upstream.collect(new ConditionalFlow(flag, sharingCommandCollector, this.transform), continuation);
                // The suspension marker is passed back so the caller suspends; any other result
                // means collection finished, and Unit is returned.
                return k == CoroutineSingletons.COROUTINE_SUSPENDED ? k : UnitValue.INSTANCE;
            default:
                Object k2 = this.upstream.collect(new CollectorAdapter(4, sharingCommandCollector, this.transform), continuation);
                return k2 == CoroutineSingletons.COROUTINE_SUSPENDED ? k2 : UnitValue.INSTANCE;
        }
    }
}
