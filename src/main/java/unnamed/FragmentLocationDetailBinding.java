/*
 * Binds the location detail screen: a CoordinatorLayout with an app bar, a title toolbar and three
 * included layouts (the main content, a custom link and a progress container), each wrapped in its
 * own binding. inflate builds the tree and bind walks it. bind looks up each required child in a
 * fixed order and hands the included ones to their own binding's bind. A missing child ends the
 * walk with a NullPointerException naming the absent ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;

/** View binding of layout/fragment_location_detail: the views of that layout its callers use. */
public final class FragmentLocationDetailBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    public final LocationDetailMainContentLayoutBinding contentLayout;
    public final LocationDetailCustomUrlLinkLayoutBinding customLinkLayout;
    public final CustomProgressLayoutBinding loadingContainer;
    public final Toolbar titleToolbar;

    public FragmentLocationDetailBinding(CoordinatorLayout root, AppBarLayout appBarLayout, LocationDetailMainContentLayoutBinding contentLayout, LocationDetailCustomUrlLinkLayoutBinding customLinkLayout, CustomProgressLayoutBinding loadingContainer, Toolbar titleToolbar) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.customLinkLayout = customLinkLayout;
        this.loadingContainer = loadingContainer;
        this.titleToolbar = titleToolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Inflation is detached and the view is added by hand, so bind receives the inflated root;
     * parent must be non-null when attachToParent is true.
     */
    public static FragmentLocationDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_location_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentLocationDetailBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress, so the throw after this block names the view that was
        // not found.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            View contentLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (contentLayoutView == null) {
                break missingId;
            }
            // The include's root is handed to its own binding. If that bind throws, the exception
            // leaves here before customLinkLayout, loadingContainer or titleToolbar are looked up.
            LocationDetailMainContentLayoutBinding contentLayout = LocationDetailMainContentLayoutBinding.bind(contentLayoutView);
            id = R.id.customLinkLayout;
            View customLinkLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (customLinkLayoutView == null) {
                break missingId;
            }
            LocationDetailCustomUrlLinkLayoutBinding customLinkLayout = LocationDetailCustomUrlLinkLayoutBinding.bind(customLinkLayoutView);
            id = R.id.loadingContainer;
            View loadingContainerView = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainerView == null) {
                break missingId;
            }
            CustomProgressLayoutBinding loadingContainer = CustomProgressLayoutBinding.bind(loadingContainerView);
            id = R.id.titleToolbar;
            Toolbar titleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (titleToolbar == null) {
                break missingId;
            }
            // rootView must be a CoordinatorLayout, or this cast throws ClassCastException once
            // all children are found.
            return new FragmentLocationDetailBinding((CoordinatorLayout) rootView, appBarLayout, contentLayout, customLinkLayout, loadingContainer, titleToolbar);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
