/*
 * Holds the splash layout's root, its included empty-state layout and its progress bar, each set
 * once by the constructor.
 */
package unnamed;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/activity_splash: the views its activity uses. */
public final class ActivitySplashBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A nested binding for the included layout rather than a single view.
     */
    public final EmptyStateBinding emptyStateLayout;
    public final ProgressBar progressBar;

    public ActivitySplashBinding(ConstraintLayout root, EmptyStateBinding emptyStateLayout, ProgressBar progressBar) {
        this.root = root;
        this.emptyStateLayout = emptyStateLayout;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
