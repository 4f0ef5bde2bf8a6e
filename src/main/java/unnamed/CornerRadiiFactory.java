/*
 * Builds RoundedCorners shapes that use one corner size for all four corners, either the 50
 * percent default or a fixed radius.
 */
package unnamed;

public abstract class CornerRadiiFactory {
    public static final RoundedCorners DEFAULT_CORNERS;

    static {
        PercentCorner half = new PercentCorner(50.0F);
        DEFAULT_CORNERS = new RoundedCorners(half, half, half, half);
    }

    public static final RoundedCorners fromRadius(float f) {
        FixedCorner corner = new FixedCorner(f);
        return new RoundedCorners(corner, corner, corner, corner);
    }
}
