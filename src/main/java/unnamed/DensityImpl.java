/*
 * Value holder pairing a display density with a font scale, implementing Density with field-based
 * equality, hashing and a readable text form.
 */
package unnamed;

public final class DensityImpl
        implements Density {
    public final float density;
    public final float fontScale;

    public DensityImpl(float f, float f2) {
        this.density = f;
        this.fontScale = f2;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DensityImpl)) {
            return false;
        }
        DensityImpl density = (DensityImpl) object;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.density, density.density) != 0) {
            return false;
        }
        return Float.compare(this.fontScale, density.fontScale) == 0;
    }

    public int hashCode() {
        int n4 = Float.hashCode(this.density);
        int n5 = Float.hashCode(this.fontScale);
        // Standard 31-multiplier combination; for example, field hashes 3 and 5 give 3 * 31 + 5 =
        // 98.
        return (n4 * 31 + n5);
    }

    public String toString() {
        float f = this.density;
        float f2 = this.fontScale;
        StringBuilder sb = new StringBuilder();
        sb.append("DensityImpl(density=");
        sb.append(f);
        sb.append(", fontScale=");
        return HashUtils.finish(sb, f2, ')');
    }
}
