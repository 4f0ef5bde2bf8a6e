/*
 * Makes a window draw edge to edge. applyEdgeToEdge turns off system-window fitting, makes both
 * bars transparent, then picks an insets controller by SDK level to set light or dark bar icons.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/** Controls the visual appearance of the status bar and navigation bar. */
public abstract class EdgeToEdgeStyle {

  public abstract void configureWindow(Window window);

  public void applyEdgeToEdge(
      BoundStateHolder statusBarStyle,
      BoundStateHolder navigationBarStyle,
      Window window,
      View view,
      boolean statusBarIsDark,
      boolean navigationBarIsDark
  ) {
    WindowDecor.setFitsSystemWindows(window, false);
    // Colour 0 is fully transparent ARGB, so content shows through the bars.
    window.setStatusBarColor(0);
    window.setNavigationBarColor(0);

    final ViewInsetsHelper insetsCompat = new ViewInsetsHelper(view);
    final InsetsControllerApi insetsController;
    // SDK levels 35 and up, 30 to 34, and below 30 each get their own controller.
    if (Build.VERSION.SDK_INT >= 35) {
        insetsController = new InsetsControllerApi35(window, insetsCompat);
    } else if (Build.VERSION.SDK_INT >= 30) {
        insetsController = new InsetsControllerApi30(window, insetsCompat);
    } else {
        insetsController = new InsetsControllerLegacy(window, insetsCompat);
    }

    // Light bar icons are used when the bars are not dark.
    insetsController.setLightStatusBars(!statusBarIsDark);
    insetsController.setLightNavigationBars(!navigationBarIsDark);
  }
}
