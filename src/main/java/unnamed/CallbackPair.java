/*
 * Holds a q7 and an ic0 set once in the constructor; d() returns the q7 and c() returns the ic0.
 */
package unnamed;

public final class CallbackPair extends ih4 {
    public final q7 primary;
    public final ic0 secondary;

    public CallbackPair(q7 primary, ic0 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final ic0 c() {
        return this.secondary;
    }

    @Override
    public final c7 d() {
        return this.primary;
    }
}
