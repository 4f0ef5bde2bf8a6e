/*
 * Holds shared color constants: three opacity levels (0.38 disabled, 1.0 full, 0.1 low) and four
 * ColorRole values used as named color roles.
 */
package unnamed;

public abstract class ColorTokens {
    public static final float disabledOpacity = 0.38f;
    public static final float fullOpacity = 1.0f;
    public static final float lowOpacity = 0.1f;
    public static final ColorRole onPrimary = ColorRole.OnPrimary;
    public static final ColorRole onSurface = ColorRole.OnSurface;
    public static final ColorRole onSurfaceVariant = ColorRole.OnSurfaceVariant;
    public static final ColorRole primary = ColorRole.Primary;
}
