/*
 * Final ProtoDelegate subclass that adds nothing and passes its owner straight to the parent.
 */
package unnamed;

public final class ProtoDelegateWrapper extends ProtoDelegate {
    public ProtoDelegateWrapper(ProtoDelegateOwner protoDelegateOwner) {
        super(protoDelegateOwner);
    }
}
