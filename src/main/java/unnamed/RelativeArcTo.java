/*
 * Immutable path command holding two ellipse radii, an angle theta, the flags isMoreThanHalf and
 * isPositiveArc, and the offsets arcStartDx and arcStartDy. Equality, hashing and the string form
 * cover every one of these fields.
 */
package unnamed;

public final class RelativeArcTo extends xf5 {
    public final float arcStartDx;
    public final float arcStartDy;
    public final float horizontalEllipseRadius;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float theta;
    public final float verticalEllipseRadius;

    public RelativeArcTo(float ehr, float evr, float t, boolean mt, boolean pa, float originX, float originY) {
        // The superclass receives the fixed value 3 for every instance.
        super(3);
        horizontalEllipseRadius = ehr;
        verticalEllipseRadius = evr;
        theta = t;
        isMoreThanHalf = mt;
        isPositiveArc = pa;
        arcStartDx = originX;
        arcStartDy = originY;
    }

    public final boolean equals(Object obj) {
        boolean result;
        if (this != obj) {
            if (obj instanceof RelativeArcTo) {
                RelativeArcTo relativeArcTo = (RelativeArcTo) obj;
                result = false;
                // Floats are compared with Float.compare rather than ==, so NaN equals NaN and 0.0
                // differs from -0.0, which keeps equals consistent with Float.hashCode.
                if (Float.compare(horizontalEllipseRadius, relativeArcTo.horizontalEllipseRadius) != 0) {
                    return false;
                }
                if (Float.compare(verticalEllipseRadius, relativeArcTo.verticalEllipseRadius) != 0) {
                    return false;
                }
                if (Float.compare(theta, relativeArcTo.theta) != 0) {
                    return false;
                }
                if (isMoreThanHalf != relativeArcTo.isMoreThanHalf) {
                    return false;
                }
                if (isPositiveArc != relativeArcTo.isPositiveArc) {
                    return false;
                }
                if (Float.compare(arcStartDx, relativeArcTo.arcStartDx) != 0) {
                    return false;
                }
                // Reaching this check means every other field matched, so the result depends on
                // arcStartDy alone; a mismatch falls through and returns the false set above.
                if (Float.compare(arcStartDy, relativeArcTo.arcStartDy) == 0) {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Folds the fields in constructor order through HashUtils helpers with multiplier 31, adding
     * arcStartDy last. Any field added to equals must be added here too.
     */
    public final int hashCode() {
        return Float.hashCode(this.arcStartDy)
                + HashUtils.a(HashUtils.e(this.isPositiveArc, HashUtils.e(this.isMoreThanHalf,
                HashUtils.a(HashUtils.a(Float.hashCode(this.horizontalEllipseRadius) * 31,
                this.verticalEllipseRadius, 31), this.theta, 31), 31), 31), this.arcStartDx, 31);
    }

    /**
     * Prints the fields in constructor order; HashUtils.h appends the last value and the closing
     * parenthesis.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        builder.append(this.horizontalEllipseRadius);
        builder.append(", verticalEllipseRadius=");
        builder.append(this.verticalEllipseRadius);
        builder.append(", theta=");
        builder.append(this.theta);
        builder.append(", isMoreThanHalf=");
        builder.append(this.isMoreThanHalf);
        builder.append(", isPositiveArc=");
        builder.append(this.isPositiveArc);
        builder.append(", arcStartDx=");
        builder.append(this.arcStartDx);
        builder.append(", arcStartDy=");
        return HashUtils.h(builder, this.arcStartDy, ')');
    }
}
