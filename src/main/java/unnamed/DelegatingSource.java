/*
 * Forwarding wrapper that keeps its CameraSettings delegate and passes each openSource call, with
 * its flag, straight to it.
 */
package unnamed;

public final class DelegatingSource extends ForwardingBase {
    public final CameraSettings delegate;

    public DelegatingSource(CameraSettings delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public final SourceHandle openSource(boolean allowlistUberchild) {
        return ((CameraSettings) this.delegate).openSource(allowlistUberchild);
    }
}
