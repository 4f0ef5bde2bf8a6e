/*
 * Hides and shows the soft keyboard through a WindowInsetsController, taken from the field or else
 * from the root view. Without a controller, hiding falls back to the base controller. Showing
 * always ends with the base class's show, even after the insets controller has already shown the
 * keyboard.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeKeyboardController extends BaseKeyboardController {
    public View rootView;
    public WindowInsetsController insetsController;

    public ImeKeyboardController(View view, int hideImeOnDispose) {
        super(view, hideImeOnDispose);
    }

    @Override
    public final void hide() {
        View view = this.rootView;
        // A controller set on the field takes priority over the one the root view supplies.
        WindowInsetsController windowInsetsController = this.insetsController;
        if (windowInsetsController == null) {
            windowInsetsController = view != null ? view.getWindowInsetsController() : null;
        }
        if (windowInsetsController != null) {
            // The listener can set the flag while it is registered; the InputMethodManager hide
            // runs only if the flag is still false and a view is present.
            AtomicBoolean hiding = new AtomicBoolean(false);
            InsetsListener listener = new InsetsListener(hiding);
            windowInsetsController.addOnControllableInsetsChangedListener(listener);
            if (!hiding.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method"))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The listener is removed right after that check, and the IME insets are then hidden
            // through the controller in either case.
            windowInsetsController.removeOnControllableInsetsChangedListener(listener);
            windowInsetsController.hide(WindowInsets.Type.ime());
            return;
        }
        // With no insets controller from either source, the base implementation handles hiding.
        super.hide();
    }

    @Override
    public final void show() {
        View view = this.rootView;
        // Below API 33, the input method manager is queried with isActive before the keyboard is
        // shown.
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController windowInsetsController = this.insetsController;
        if (windowInsetsController == null) {
            windowInsetsController = view != null ? view.getWindowInsetsController() : null;
        }
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        super.show();
    }
}
