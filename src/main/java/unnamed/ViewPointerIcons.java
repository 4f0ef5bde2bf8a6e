/*
 * Static helper that sets the given PointerIcon on a View through the platform setter.
 */
package unnamed;

import android.view.PointerIcon;
import android.view.View;

public abstract class ViewPointerIcons {
  public static void setPointerIcon(View view, PointerIcon pointerIcon) {
    view.setPointerIcon(pointerIcon);
  }
}
