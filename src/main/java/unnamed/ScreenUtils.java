/*
 * Reads window bounds and screen orientation from a Context, and checks whether a float array
 * holds a 4x4 identity matrix.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

public abstract class ScreenUtils
{
    public static final int UNSET = 0;

    public static Rect getWindowBounds(final Context context) {
        final WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        // On API 30 and later, the bounds come from the current window metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return windowManager.getCurrentWindowMetrics().getBounds();
        }
        // Older releases use the display's real size, which includes system decorations. The
        // rectangle is then anchored at (0, 0) with right and bottom set to the width and height.
        final Display defaultDisplay = windowManager.getDefaultDisplay();
        final Point point = new Point();
        defaultDisplay.getRealSize(point);
        final Rect rect = new Rect();
        rect.right = point.x;
        rect.bottom = point.y;
        return rect;
    }

    public static final boolean isIdentityMatrix(final float[] array) {
        // Arrays shorter than 16 return false. Longer arrays are judged on their first 16 entries
        // only.
        final boolean b = array.length < 16;
        final boolean b2 = false;
        if (b) {
            return false;
        }
        boolean b3 = b2;
        // Requires exactly 1 at indices 0, 5, 10 and 15 and exactly 0 everywhere else in the first
        // 16 entries. Any NaN or -0.0 comparison makes the result false, because 0.0f == -0.0f is
        // true but NaN never equals.
        if (array[0] == 1.0f) {
            b3 = b2;
            if (array[1] == 0.0f) {
                b3 = b2;
                if (array[2] == 0.0f) {
                    b3 = b2;
                    if (array[3] == 0.0f) {
                        b3 = b2;
                        if (array[4] == 0.0f) {
                            b3 = b2;
                            if (array[5] == 1.0f) {
                                b3 = b2;
                                if (array[6] == 0.0f) {
                                    b3 = b2;
                                    if (array[7] == 0.0f) {
                                        b3 = b2;
                                        if (array[8] == 0.0f) {
                                            b3 = b2;
                                            if (array[9] == 0.0f) {
                                                b3 = b2;
                                                if (array[10] == 1.0f) {
                                                    b3 = b2;
                                                    if (array[11] == 0.0f) {
                                                        b3 = b2;
                                                        if (array[12] == 0.0f) {
                                                            b3 = b2;
                                                            if (array[13] == 0.0f) {
                                                                b3 = b2;
                                                                if (array[14] == 0.0f) {
                                                                    b3 = b2;
                                                                    if (array[15] == 1.0f) {
                                                                        b3 = true;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Stays false unless every one of the 16 checks passed.
        return b3;
    }

    /** True while the device is held upright. */
    public static boolean isPortrait(final Context context) {
        // Square or undefined orientation values also give false.
        return context.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT;
    }
}
