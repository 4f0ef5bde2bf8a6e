/*
 * Lookup table from PrefixVariant ordinals to case numbers 1 through 4, filled once at class load;
 * ordinals left unset stay 0.
 */
package unnamed;

public abstract class KeyStatusSwitchMap
{
    public static final int[] $SwitchMap$unnamed$PrefixVariant = new int[PrefixVariant.values().length];

    static {
        // Each entry sits in its own try so a constant missing at runtime leaves its slot 0
        // without stopping the other three.
        try {
            $SwitchMap$unnamed$PrefixVariant[PrefixVariant.LEGACY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PrefixVariant[PrefixVariant.CRUNCHY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PrefixVariant[PrefixVariant.TINK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PrefixVariant[PrefixVariant.RAW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
