/*
 * Combines two functions so that applying it feeds the same argument to first and then to second,
 * discarding their results and returning vr7.a.
 */
package unnamed;

public final class SequentialConsumer implements UnaryFunction {
    public final int kind;
    public final UnaryFunction first;
    public final UnaryFunction second;

    public SequentialConsumer(UnaryFunction first, UnaryFunction second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        vr7 unit = vr7.a;
        UnaryFunction second = this.second;
        UnaryFunction first = this.first;
        // For every kind value the same steps run, so kind does not change the outcome.
        switch (i) {
            case 0:
                first.apply(obj);
                second.apply(obj);
                return unit;
            default:
                first.apply(obj);
                second.apply(obj);
                return unit;
        }
    }
}
