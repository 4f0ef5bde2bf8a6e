/*
 * Constants for disabled styling: the OnSurfaceVariant color role and 0.38 opacity.
 */
package unnamed;

public abstract class DisabledTokens {
    public static final ColorRoleKey surfaceVariantColor = ColorRoleKey.OnSurfaceVariant;
    public static final float disabledOpacity;

    static {
        disabledOpacity = 0.38F;
    }
}
