/*
 * A node built from a descriptor passed to its base class; getDescriptor returns that field, and
 * clone returns the result of duplicate().
 */
package unnamed;

public final class CloneableNodeWrapper extends BaseNode implements ValueSupplier {
    @Override
    public final NodeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public CloneableNodeWrapper(NodeDescriptor descriptor) {
        super(descriptor);
    }
}
