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
    /** A home sub-section's head (the events' filter button) and its list (custom_dashboard_*_sub_section_layout). */
    public final Object header;
    public final Object recycler;

    public ListBinding(Object root, Object rootView, Object linkTitleTextView, int kind) {
        this.kind = kind;
        this.root = (View) root;
        this.rootView = rootView;
        this.linkTitleTextView = linkTitleTextView;
        this.header = null;
        this.recycler = null;
    }

    public ListBinding(Object root, Object header, Object recycler) {
        this.kind = 0;
        this.root = (View) root;
        this.rootView = root;
        this.linkTitleTextView = null;
        this.header = header;
        this.recycler = recycler;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
