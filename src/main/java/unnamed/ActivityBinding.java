/*
 * Carries a kind number beside the two views, with MAIN (5) being the value for activity_main. The
 * constructor only stores its arguments, and getRoot returns the ConstraintLayout.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding of layout/activity_main: the root and the bottom navigation. */
public final class ActivityBinding implements ViewBinding {
    /** Layout activity_main. */
    public static final int MAIN = 5;

    public final int kind;
    public final ConstraintLayout root;
    public final BottomNavigationView mainView;

    public ActivityBinding(int kind, ConstraintLayout root, BottomNavigationView mainView) {
        this.kind = kind;
        this.root = root;
        this.mainView = mainView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
