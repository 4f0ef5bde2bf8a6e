/*
 * Builder bound to a MessageNode: getDescriptor returns the inherited instance, and clone
 * delegates to the inherited cloneInternal.
 */
package unnamed;

public final class NodeWrapper extends BuilderBase
implements ValueSupplier {
    @Override
    public final MessageNode getDescriptor() {
        return instance;
    }

    @Override
    public final Object clone() {
        return cloneInternal();
    }

    public NodeWrapper(MessageNode messageClass) {
        super(messageClass);
    }
}
