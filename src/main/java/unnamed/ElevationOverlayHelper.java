/*
 * Tints surface colours according to elevation when the theme allows it. The constructor reads the
 * overlay flag, the overlay, accent and surface colours, and the display density once.
 * compositeOverlay later uses these values to blend only colours that match the surface. A colour
 * the theme does not resolve defaults to 0, and an accent of 0 turns off the accent layer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

public final class ElevationOverlayHelper {
    public static final int ROUNDED_ELEVATION;
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    static {
        // Evaluates to 5, which is used as the alpha of the accent layer.
        ROUNDED_ELEVATION = (int)Math.round(5.1000000000000005);
    }

    public ElevationOverlayHelper(Context context) {
        int elevationOverlayEnabled = MotionAttrs.elevationOverlayEnabled;
        // Overlay tinting stays off unless the theme turns it on.
        boolean enabled = qc9.c(context.getTheme(), elevationOverlayEnabled, false);
        Integer overlay = sc9.d(context, MotionAttrs.elevationOverlayColor);
        int overlayValue = overlay != null ? overlay.intValue() : 0;
        Integer accent = sc9.d(context, MotionAttrs.elevationOverlayAccentColor);
        int accentValue = accent != null ? accent.intValue() : 0;
        Integer surface = sc9.d(context, MotionAttrs.colorSurface);
        int surfaceValue = surface != null ? surface.intValue() : 0;
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.overlayEnabled = enabled;
        this.overlayColor = overlayValue;
        this.accentColor = accentValue;
        this.surfaceColor = surfaceValue;
        this.density = displayDensity;
    }

    // Blends the overlay colour into an opaque surface colour, stronger with higher elevation.
    public final int compositeOverlay(int color, float elevation) {
        // Only a colour equal to the surface after mz0.e(color, 255) is tinted; any other colour
        // is returned unchanged.
        if (this.overlayEnabled && mz0.e(color, 255) == this.surfaceColor) {
            float density = this.density;
            float fraction;
            if (!(density <= 0.0f) && !(elevation <= 0.0f)) {
                // For example, an elevation equal to the density gives (ln 2 × 4.5 + 2) / 100 ≈
                // 0.051; zero elevation or a non-positive density gives 0, and the fraction is
                // capped at 1.
                fraction = Math.min(((float) Math.log1p(elevation / density) * 4.5f + 2.0f) / 100.0f, 1.0f);
            } else {
                fraction = 0.0f;
            }
            int alpha = Color.alpha(color);
            int blended = sc9.h(mz0.e(color, 255), fraction, this.overlayColor);
            if (fraction > 0.0f) {
                int accent = this.accentColor;
                if (accent != 0) {
                    blended = mz0.c(mz0.e(accent, ROUNDED_ELEVATION), blended);
                }
            }
            // The input's original alpha is put back on the blended result.
            return mz0.e(blended, alpha);
        }
        return color;
    }
}
