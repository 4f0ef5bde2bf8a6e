/*
 * Builds, once at class load, a table from UseCaseType ordinals to case numbers 1 to 5 for switch
 * statements. A constant not listed here keeps the value 0.
 */
package unnamed;

public abstract class UseCaseSwitchMap {

    // Switch indices by use case type ordinal
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[UseCaseType.values().length];
        try {
            // Each entry has its own try block, so a constant missing at run time leaves only its
            // own slot at 0 and the other entries are still filled.
            mapping[UseCaseType.IMAGE_CAPTURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UseCaseType.VIDEO_CAPTURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UseCaseType.STREAM_SHARING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UseCaseType.PREVIEW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UseCaseType.IMAGE_ANALYSIS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
