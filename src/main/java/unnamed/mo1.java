/*
 * Wraps one no1, returning it from both D and N, while v reads through l0.get(receiver).
 */
package unnamed;

public final class mo1 extends fo1 implements aq3 {
    public final no1 l0;

    public mo1(no1 l0) {
        this.l0 = l0;
    }

    @Override
    public final dq3 D() {
        return l0;
    }

    @Override
    public final ro1 N() {
        return l0;
    }

    @Override
    public final Object v(Object receiver) {
        return l0.get(receiver);
    }
}
