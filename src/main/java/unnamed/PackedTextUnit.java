/*
 * Packs a float and a type tag into one long, type in the high 32 bits and raw float bits in the
 * low 32, and rejects values whose type is unset.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class PackedTextUnit {
    public final int type;

    public PackedTextUnit() {
        this.type = 2;
    }

    public static final void requireSpecified(long packed) {
        TextUnitType[] types = TextUnitTypes.VALUES;
        // Only bits 32 to 39 are tested, so a zero type byte fails even when the float bits are
        // set.
        if ((packed & 0xff00000000L) == 0L) {
            ArgumentChecks.fail("Cannot perform operation for Unspecified type.");
        }
    }

    public static Drawable getDrawable(Context context, int id) {
        return ResourceManager.getInstance().loadDrawable(context, id);
    }

    public static final long fromDouble(double value) {
        // 4294967296L is 1L << 32, a type value of 1 in the high word.
        return packFloat((float) value, 4294967296L);
    }

    public static final long fromInt(int value) {
        return packFloat(value, 4294967296L);
    }

    // Type bits in the high word, raw float bits in the low word.
    public static final long packFloat(float value, long typeBits) {
        // Masking to 32 bits keeps a negative float's sign out of the type bits; e.g. fromInt(2)
        // packs 2.0f's bits 0x40000000 as 0x140000000.
        long packed = typeBits | Float.floatToRawIntBits(value) & 0xffffffffL;
        TextUnitType[] types = TextUnitTypes.VALUES;
        return packed;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                return describe();
            default:
                return super.toString();
        }
    }

    public abstract String describe();
}
