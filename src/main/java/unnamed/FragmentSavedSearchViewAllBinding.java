/*
 * Binds the saved-search view-all screen: a LinearLayout with a toolbar, a RecyclerView and a
 * pagination row from an included layout with its own binding. inflate creates the tree, and bind
 * finds each child in order. bind returns the binding when all three exist and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout/fragment_saved_search_view_all: the views of that layout its callers use. */
public final class FragmentSavedSearchViewAllBinding implements ViewBinding {
    public final LinearLayout root;
    public final ItemPaginationBinding paginationLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public FragmentSavedSearchViewAllBinding(LinearLayout root, ItemPaginationBinding paginationLayout, RecyclerView recyclerView, Toolbar toolbar) {
        this.root = root;
        this.paginationLayout = paginationLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The view is inflated detached and added by hand, so bind gets the inflated root; a null
     * parent with attachToParent true throws from addView.
     */
    public static FragmentSavedSearchViewAllBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_saved_search_view_all, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentSavedSearchViewAllBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.paginationLayout;
            View paginationLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (paginationLayoutView == null) {
                break missingId;
            }
            // Only the include's root is found here; ItemPaginationBinding.bind resolves its inner
            // views, and it runs before recyclerView and toolbar are checked.
            ItemPaginationBinding paginationLayout = ItemPaginationBinding.bind(paginationLayoutView);
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here, after all three
            // children have been found.
            return new FragmentSavedSearchViewAllBinding((LinearLayout) rootView, paginationLayout, recyclerView, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
