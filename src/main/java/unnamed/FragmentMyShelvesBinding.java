/*
 * Binds the my-shelves screen: a CoordinatorLayout holding a toolbar, a RecyclerView and a
 * shimmering loading placeholder, which is an included layout with its own binding. inflate
 * creates the tree, and bind looks up the three children in order. It builds the binding only when
 * all three exist and otherwise throws a NullPointerException naming the first absent ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout/fragment_my_shelves: the views of that layout its callers use. */
public final class FragmentMyShelvesBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final LoadingMyShelvesShimmeringLayoutBinding loadingContainer;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public FragmentMyShelvesBinding(CoordinatorLayout root, LoadingMyShelvesShimmeringLayoutBinding loadingContainer, RecyclerView recyclerView, Toolbar toolbar) {
        this.root = root;
        this.loadingContainer = loadingContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * The view is inflated detached and attached by hand, so bind always gets the inflated root;
     * attachToParent true requires a non-null parent.
     */
    public static FragmentMyShelvesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_my_shelves, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentMyShelvesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.loadingContainer;
            View loadingContainerView = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainerView == null) {
                break missingId;
            }
            // Only the include's root is found here; its inner views are resolved by its own bind,
            // which runs before recyclerView is looked up.
            LoadingMyShelvesShimmeringLayoutBinding loadingContainer = LoadingMyShelvesShimmeringLayoutBinding.bind(loadingContainerView);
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
            // Casting rootView to CoordinatorLayout throws ClassCastException if the layout's root
            // type differs.
            return new FragmentMyShelvesBinding((CoordinatorLayout) rootView, loadingContainer, recyclerView, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
