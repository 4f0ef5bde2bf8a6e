package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** View binding of a dashboard link row (layout/custom_dashboard_home_link_row_layout). */
public final class ListBinding implements ViewBinding {
    public final int kind;
    public final View root;
    /** The root again: the row's own button. */
    public final Object rootView;
    public final Object linkTitleTextView;

    public ListBinding(Object root, Object rootView, Object linkTitleTextView, int kind) {
        this.kind = kind;
        this.root = (View) root;
        this.rootView = rootView;
        this.linkTitleTextView = linkTitleTextView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
