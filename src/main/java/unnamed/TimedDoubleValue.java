/*
 * LinkedNode keyed by a long that carries one double. withKey copies this value under a new key.
 */
package unnamed;

public final class TimedDoubleValue extends LinkedNode {
    public double value;

    public TimedDoubleValue(long j, double d) {
        super(j);
        this.value = d;
    }

    /**
     * Copies only the other node's value into this node and changes no links; the argument must be
     * a TimedDoubleValue.
     */
    @Override // unnamed.LinkedNode
    public final void insertAfter(LinkedNode linkedNode) {
        this.value = ((TimedDoubleValue) linkedNode).value;
    }

    @Override // unnamed.LinkedNode
    public final LinkedNode withKey(long j) {
        return new TimedDoubleValue(j, this.value);
    }
}
