/*
 * Two-field value type with predefined STATIC and ANIMATED instances; equality compares both
 * fields, and toString names the matching instance.
 */
package unnamed;

public final class TextMotion {
    public static final TextMotion STATIC = new TextMotion(2, false);
    public static final TextMotion ANIMATED = new TextMotion(1, true);
    public final int linearity;
    public final boolean subpixel;

    public TextMotion(int i, boolean z) {
        this.linearity = i;
        this.subpixel = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextMotion)) {
            return false;
        }
        TextMotion textMotion = (TextMotion) obj;
        if (this.linearity == textMotion.linearity && this.subpixel == textMotion.subpixel) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // STATIC hashes to 2 * 31 + 1237 = 1299, since Boolean.hashCode(false) is 1237.
        return (Integer.hashCode(this.linearity) * 31) + Boolean.hashCode(this.subpixel);
    }

    @Override
    public final String toString() {
        if (equals(STATIC)) {
            return "TextMotion.Static";
        }
        if (equals(ANIMATED)) {
            return "TextMotion.Animated";
        }
        // Any other combination, such as linearity 1 without subpixel, prints Invalid.
        return "Invalid";
    }
}
