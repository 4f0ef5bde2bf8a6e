/*
 * Builds a table from ResultStatus ordinals to switch case numbers 1 to 3. A constant missing at
 * run time is skipped, so its entry stays 0 and matches no case.
 */
package unnamed;

/**
 * Maps ResultStatus ordinals to switch case indexes.
 **/
public abstract class ResultStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ResultStatus.values().length];
        try {
            mapping[ResultStatus.CRITICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultStatus.NEUTRAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultStatus.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
