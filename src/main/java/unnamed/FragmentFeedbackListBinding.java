/*
 * Holds the views of a list screen: a CoordinatorLayout root with a RecyclerView and a toolbar,
 * plus an integer kind that this class stores but never reads. It has no inflate or bind, so
 * whoever creates it supplies every view.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/fragment_feedback_list (merged with other bindings of the same shape; kind tells them apart). */
public final class FragmentFeedbackListBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final int kind;

    public FragmentFeedbackListBinding(CoordinatorLayout root, RecyclerView recyclerView, Toolbar toolbar, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
