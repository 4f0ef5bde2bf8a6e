/*
 * Two-argument function reference object for MathHelpers.min, with the JVM signature min(II)I.
 */
package unnamed;

public final class MinFunction extends FunctionReferenceBase implements ComposableBlock {
    public static final MinFunction MIN = new MinFunction(2, MathHelpers.class, "min", "min(II)I", 1);

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are read through Number.intValue, so 3 and 7.9 give min(3, 7) = 3,
        // returned boxed.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MinFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
