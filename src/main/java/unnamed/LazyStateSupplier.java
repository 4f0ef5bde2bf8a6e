/*
 * Turns the current value of an ez3 into a result in one of two ways, chosen by a constant index:
 * ask the LazyValue to compute, or resolve it only when it is a ValueState. The state is read
 * again through getValue() on every e() call. Results therefore follow later changes to lazyState,
 * not a snapshot taken at construction.
 */
package unnamed;

/**
 * Supplier that computes a value from the state held by {@code lazyState}; even cases compute it,
 * odd cases resolve it when it is a {@link ValueState} and fall back to {@code Empty.VALUE}.
 */
public final class LazyStateSupplier extends qx3 implements rs2 {
    /**
     * Selects the branch in e(); it never changes after construction, so each instance always
     * follows the same path.
     */
    public final int index;
    /**
     * Read on each e() call; its value must be a LazyValue, or null on the resolve branches, or
     * else the cast throws ClassCastException.
     */
    public final ez3 lazyState;

    /**
     * Only stores the state and the index; no value is read until e() runs.
     */
    public LazyStateSupplier(ez3 lazyState, int index) {
        super(0);
        this.index = index;
        this.lazyState = lazyState;
    }

    @Override
    public final Object e() {
        // For 0 through 28 only parity matters: even indexes compute and odd ones resolve. Any
        // other index, including negative ones and 29 or higher, lands in default, which resolves.
        switch (index) {
            case 0:
                // A null state value passes the cast but then throws NullPointerException on
                // compute().
                return ((LazyValue) lazyState.getValue()).compute();
            case 1: {
                // On this path, both a null value and a LazyValue that is not a ValueState end in
                // Empty.VALUE rather than an exception.
                LazyValue lVal1 = (LazyValue) lazyState.getValue();
                ValueState expr1 = null;
                if (lVal1 instanceof ValueState) {
                    expr1 = (ValueState) lVal1;
                }
                return expr1 != null ? expr1.resolve() : Empty.VALUE;
            }
            // Same compute path as case 0; the even cases through 28 differ only in their index.
            case 2:
                return ((LazyValue) lazyState.getValue()).compute();
            // Same resolve path as case 1, repeated for every odd index through 27.
            case 3: {
                LazyValue lVal3 = (LazyValue) lazyState.getValue();
                ValueState expr3 = null;
                if (lVal3 instanceof ValueState) {
                    expr3 = (ValueState) lVal3;
                }
                return expr3 != null ? expr3.resolve() : Empty.VALUE;
            }
            case 4:
                return ((LazyValue) lazyState.getValue()).compute();
            case 5: {
                LazyValue lVal5 = (LazyValue) lazyState.getValue();
                ValueState expr5 = null;
                if (lVal5 instanceof ValueState) {
                    expr5 = (ValueState) lVal5;
                }
                return expr5 != null ? expr5.resolve() : Empty.VALUE;
            }
            case 6:
                return ((LazyValue) lazyState.getValue()).compute();
            case 7: {
                LazyValue lVal7 = (LazyValue) lazyState.getValue();
                ValueState expr7 = null;
                if (lVal7 instanceof ValueState) {
                    expr7 = (ValueState) lVal7;
                }
                return expr7 != null ? expr7.resolve() : Empty.VALUE;
            }
            case 8:
                return ((LazyValue) lazyState.getValue()).compute();
            case 9: {
                LazyValue lVal9 = (LazyValue) lazyState.getValue();
                ValueState expr9 = null;
                if (lVal9 instanceof ValueState) {
                    expr9 = (ValueState) lVal9;
                }
                return expr9 != null ? expr9.resolve() : Empty.VALUE;
            }
            case 10:
                return ((LazyValue) lazyState.getValue()).compute();
            case 11: {
                LazyValue lVal11 = (LazyValue) lazyState.getValue();
                ValueState expr11 = null;
                if (lVal11 instanceof ValueState) {
                    expr11 = (ValueState) lVal11;
                }
                return expr11 != null ? expr11.resolve() : Empty.VALUE;
            }
            case 12:
                return ((LazyValue) lazyState.getValue()).compute();
            case 13: {
                LazyValue lVal13 = (LazyValue) lazyState.getValue();
                ValueState expr13 = null;
                if (lVal13 instanceof ValueState) {
                    expr13 = (ValueState) lVal13;
                }
                return expr13 != null ? expr13.resolve() : Empty.VALUE;
            }
            // Cases 14 and 15 repeat the pair pattern, so a change to either path must be made in
            // every matching case and in the default.
            case 14:
                return ((LazyValue) lazyState.getValue()).compute();
            case 15: {
                LazyValue lVal15 = (LazyValue) lazyState.getValue();
                ValueState expr15 = null;
                if (lVal15 instanceof ValueState) {
                    expr15 = (ValueState) lVal15;
                }
                return expr15 != null ? expr15.resolve() : Empty.VALUE;
            }
            case 16:
                return ((LazyValue) lazyState.getValue()).compute();
            case 17: {
                LazyValue lVal17 = (LazyValue) lazyState.getValue();
                ValueState expr17 = null;
                if (lVal17 instanceof ValueState) {
                    expr17 = (ValueState) lVal17;
                }
                return expr17 != null ? expr17.resolve() : Empty.VALUE;
            }
            case 18:
                return ((LazyValue) lazyState.getValue()).compute();
            case 19: {
                LazyValue lVal19 = (LazyValue) lazyState.getValue();
                ValueState expr19 = null;
                if (lVal19 instanceof ValueState) {
                    expr19 = (ValueState) lVal19;
                }
                return expr19 != null ? expr19.resolve() : Empty.VALUE;
            }
            case 20:
                return ((LazyValue) lazyState.getValue()).compute();
            case 21: {
                LazyValue lVal21 = (LazyValue) lazyState.getValue();
                ValueState expr21 = null;
                if (lVal21 instanceof ValueState) {
                    expr21 = (ValueState) lVal21;
                }
                return expr21 != null ? expr21.resolve() : Empty.VALUE;
            }
            case 22:
                return ((LazyValue) lazyState.getValue()).compute();
            case 23: {
                LazyValue lVal23 = (LazyValue) lazyState.getValue();
                ValueState expr23 = null;
                if (lVal23 instanceof ValueState) {
                    expr23 = (ValueState) lVal23;
                }
                return expr23 != null ? expr23.resolve() : Empty.VALUE;
            }
            case 24:
                return ((LazyValue) lazyState.getValue()).compute();
            case 25: {
                LazyValue lVal25 = (LazyValue) lazyState.getValue();
                ValueState expr25 = null;
                if (lVal25 instanceof ValueState) {
                    expr25 = (ValueState) lVal25;
                }
                return expr25 != null ? expr25.resolve() : Empty.VALUE;
            }
            case 26:
                return ((LazyValue) lazyState.getValue()).compute();
            case 27: {
                LazyValue lVal27 = (LazyValue) lazyState.getValue();
                ValueState expr27 = null;
                if (lVal27 instanceof ValueState) {
                    expr27 = (ValueState) lVal27;
                }
                return expr27 != null ? expr27.resolve() : Empty.VALUE;
            }
            // Last explicit compute case; index 29 and above are handled by default, not by
            // compute.
            case 28:
                return ((LazyValue) lazyState.getValue()).compute();
            // Catches every index not listed, so an out-of-range index never throws for that
            // reason; for example, index 30 or -1 returns Empty.VALUE unless the state is a
            // ValueState.
            default: {
                LazyValue lVal = (LazyValue) lazyState.getValue();
                ValueState expr = null;
                if (lVal instanceof ValueState) {
                    expr = (ValueState) lVal;
                }
                return expr != null ? expr.resolve() : Empty.VALUE;
            }
        }
    }
}
