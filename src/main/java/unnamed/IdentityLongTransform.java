/*
 * A ColorTransform between two color spaces that returns every packed long value unchanged.
 */
package unnamed;

public final class IdentityLongTransform extends ColorTransform {
    public IdentityLongTransform(hz0 source, hz0 destination, int i) {
        super(source, destination, i);
    }

    @Override
    public final long transform(long j) {
        return j;
    }
}
