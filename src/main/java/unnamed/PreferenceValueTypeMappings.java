/*
 * Holds a table from each PreferenceValueCase ordinal to a small case number from 1 to 9, which
 * switch statements over that enum can index.
 */
package unnamed;

public abstract class PreferenceValueTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized to the enum's current constant count, so every ordinal has a slot.
        // Slots not assigned below stay 0, which matches none of the case numbers.
        int[] mapping = new int[PreferenceValueCase.values().length];
        try {
            mapping[PreferenceValueCase.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PreferenceValueCase.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PreferenceValueCase.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PreferenceValueCase.INTEGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PreferenceValueCase.LONG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PreferenceValueCase.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PreferenceValueCase.STRING_SET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PreferenceValueCase.BYTES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PreferenceValueCase.VALUE_NOT_SET.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
