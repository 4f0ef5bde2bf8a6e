/*
 * Holds the categories list screen's scroll root, its list and its heading, plus an int set by
 * whoever builds it. The class only stores these.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/browse_categories_list (merged with other bindings of the same shape; kind tells them apart). */
public final class BrowseCategoriesLayoutBinding implements ViewBinding {
    public final NestedScrollView root;
    public final RecyclerView categoriesRecyclerview;
    public final TextView headingTextView;
    public final int kind;

    public BrowseCategoriesLayoutBinding(NestedScrollView root, RecyclerView categoriesRecyclerview, TextView headingTextView, int kind) {
        this.root = root;
        this.categoriesRecyclerview = categoriesRecyclerview;
        this.headingTextView = headingTextView;
        this.kind = kind;
    }

    /**
     * Returns the NestedScrollView itself, so callers get the narrower type without a cast.
     */
    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
