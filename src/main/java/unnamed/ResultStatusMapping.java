/*
 * Table indexed by ResultStatus ordinal: SUCCESS holds 1 and every other constant holds 0.
 */
package unnamed;

/**
 * Switch mapping for {@link ResultStatus} values.
 */
public abstract class ResultStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ResultStatus.values().length];
        // If SUCCESS is absent at run time, the error is caught and the table stays all zeros.
        try {
            mapping[ResultStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
