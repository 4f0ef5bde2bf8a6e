/*
 * Converts between dp and sp with one fixed font scale factor. Equality and hashing depend only on
 * that factor.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public LinearFontScaleConverter(float f) {
        this.fontScale = f;
    }

    /**
     * With fontScale 2, 16 dp becomes 8 sp. A zero scale yields infinity or NaN.
     */
    @Override
    public final float convertDpToSp(float v) {
        return v / this.fontScale;
    }

    /**
     * Inverse of convertDpToSp: with fontScale 2, 8 sp becomes 16 dp.
     */
    @Override
    public final float convertSpToDp(float f) {
        return this.fontScale * f;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
     * Float.hashCode.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LinearFontScaleConverter) && Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    public final String toString() {
        float f = this.fontScale;
        return HashUtils.appendValue(new StringBuilder("LinearFontScaleConverter(fontScale="), f, ')');
    }

    public final float fontScale;
}
