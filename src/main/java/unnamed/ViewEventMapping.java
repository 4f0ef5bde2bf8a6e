/*
 * Maps each ViewEvent ordinal to a switch case number: VIEW_APPEAR to 1, VIEW_DISAPPEAR to 2, all
 * others 0.
 */
package unnamed;

public abstract class ViewEventMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ViewEvent.values().length];
        // A NoSuchFieldError for a missing constant is swallowed, leaving that slot 0.
        try {
            mapping[ViewEvent.VIEW_APPEAR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ViewEvent.VIEW_DISAPPEAR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
