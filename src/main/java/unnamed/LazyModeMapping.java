/*
 * Maps l34 ordinals to switch labels 1 to 3; a constant missing at runtime raises
 * NoSuchFieldError, which is caught and leaves 0.
 */
package unnamed;

public abstract class LazyModeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[l34.values().length];
        try {
            mapping[l34.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[l34.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[l34.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
