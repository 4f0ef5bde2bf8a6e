/*
 * Node that hands its descriptor to the base node, returns it from getDescriptor, and answers
 * clone with copyNode's result.
 */
package unnamed;

public final class DelegatingNode extends BaseNode implements ValueSupplier {
    @Override
    public final Descriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object clone() {
        return copyNode();
    }

    public DelegatingNode(Descriptor descriptor) {
        super(descriptor);
    }
}
