/*
 * Stateless singleton that sets a window's layout params so its content always lays out into
 * display cutout areas.
 */
package unnamed;

import android.view.WindowManager;

public final class CutoutModeSetter {
    public static final CutoutModeSetter INSTANCE = new CutoutModeSetter();

    public final void applyAlwaysCutoutMode(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
