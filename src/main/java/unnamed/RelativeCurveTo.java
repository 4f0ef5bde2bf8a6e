/*
 * Immutable value for a relative curve command made of two offset pairs, comparing, hashing and
 * printing all four floats.
 */
package unnamed;

public final class RelativeCurveTo extends IntConfig {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof RelativeCurveTo))
            return false;
        RelativeCurveTo relativeCurveTo = (RelativeCurveTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, the same rules
        // Float.hashCode follows, so equal objects hash alike.
        if (Float.compare(this.dx1, relativeCurveTo.dx1) != 0)
            return false;
        if (Float.compare(this.dy1, relativeCurveTo.dy1) != 0)
            return false;
        if (Float.compare(this.dx2, relativeCurveTo.dx2) != 0)
            return false;
        if (Float.compare(this.dy2, relativeCurveTo.dy2) != 0)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Feeds dx1, dy1 and dx2 in that order through HashUtils.hashFloat with multiplier 31,
        // then adds dy2's hash without further mixing.
        return Float.hashCode(this.dy2) + HashUtils.hashFloat(HashUtils.hashFloat(Float.hashCode(this.dx1) * 31, this.dy1, 31), this.dx2, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        return HashUtils.appendClosing(sb, this.dy2, ')');
    }
}
