/*
 * Holds a coordinator-rooted screen's views: the loading overlay's own binding, the location
 * recycler view and the toolbar, along with kind. It looks nothing up itself; callers pass views
 * they have already found.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/fragment_preferred_location_action (merged with other bindings of the same shape; kind tells them apart). */
public final class LayoutBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final LoadingOverlayBinding loadingOverlay;
    public final RecyclerView locationRecyclerView;
    public final Toolbar toolbar;
    /**
     * Set once by the constructor; no method here reads or checks it.
     */
    public final int kind;

    public LayoutBinding(CoordinatorLayout root, LoadingOverlayBinding loadingOverlay, RecyclerView locationRecyclerView, Toolbar toolbar, int kind) {
        this.rootView = root;
        this.loadingOverlay = loadingOverlay;
        this.locationRecyclerView = locationRecyclerView;
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public CoordinatorLayout getRoot() {
        // Returns the constructor's root parameter, kept in rootView.
        return rootView;
    }
}
