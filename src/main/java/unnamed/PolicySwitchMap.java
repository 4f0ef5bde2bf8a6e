/*
 * Maps each PreventPolicy ordinal to a case number: PREVENT to 1, PREVENT_WHEN_EMPTY to 2, and any
 * other constant to 0.
 */
package unnamed;

public abstract class PolicySwitchMap {
    public static final int[] $SwitchMap$unnamed$PreventPolicy = new int[PreventPolicy.values().length];

    static {
        // A NoSuchFieldError leaves that slot at 0 rather than failing class initialization.
        try {
            $SwitchMap$unnamed$PreventPolicy[PreventPolicy.PREVENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PreventPolicy[PreventPolicy.PREVENT_WHEN_EMPTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
