/*
 * Property reference whose lookup table is built on first use by a lazy value. Reads, the base map
 * and the delegate all come from that one table. Copies build a fresh provider for another
 * signature.
 */
package unnamed;

public class LazyPublicationProvider extends ReflectProperty implements PropertyLookup {

    public final LazyValue publicationState;

    public LazyPublicationProvider(PropertyContainer container, PropertyName descriptor, PropertySignature type) {
        super(container, descriptor, type);

        // Each getClass call throws if its argument is null, before any lazy value is set up.
        container.getClass();
        descriptor.getClass();
        type.getClass();

        LazyMode mode = LazyMode.PUBLICATION;
        this.publicationState = LazyFactory.lazy(mode, new PublicationInitializer(this, 0));
        LazyFactory.lazy(mode, new PublicationInitializer(this, 1));
    }

    public LazyPublicationProvider(PropertyContainer container, String key, String signature, Object receiver) {
        super(container, key, signature, receiver);

        key.getClass();

        LazyMode mode = LazyMode.PUBLICATION;
        this.publicationState = LazyFactory.lazy(mode, new PublicationInitializer(this, 0));
        LazyFactory.lazy(mode, new PublicationInitializer(this, 1));
    }

    @Override
    public final BaseMap getBaseMap() {
        // Reading the value runs the initializer on the first call, so the table is only built
        // once a lookup needs it.
        return (LookupTable) publicationState.getValue();
    }

    @Override
    public final Object get(Object instance) {
        return ((LookupTable) publicationState.getValue()).find(instance);
    }

    @Override
    public final Object apply(Object instance) {
        return get(instance);
    }

    @Override
    public PropertyCallable copy(PropertySignature type) {
        return copyWithScope(type);
    }

    @Override
    public final LookupHolder getDelegate() {
        return (LookupTable) publicationState.getValue();
    }

    public LazyPublicationProvider copyWithScope(PropertySignature type) {
        // The copy keeps the container and property name, takes the new signature, and gets its
        // own lazy table.
        return new LazyPublicationProvider(container, getPropertyName(), type);
    }
}
