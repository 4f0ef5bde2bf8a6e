/*
 * Inflates the filter sheet's layout and builds a LocationFilterBinding from its child views,
 * looked up by id in a fixed order: app bar, confirm button container, content container, loading
 * overlay, list, toolbar and toolbar title. The confirm container and the loading overlay are
 * wrapped in their own bindings. The app bar and content container must be present but are not
 * kept. The first view that is not found stops the chain and throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of layout/fragment_filter as the locations' filter sheet uses it (DependencyResolver's
 * bindFilterLayout, its lines moved here, and the slots it filled).
 */
public final class LocationFilterBinding implements ViewBinding {
    public final ViewGroup root;
    /** The apply button's container. */
    public final ButtonContainerBinding cache;
    /**
     * Binding of the loading overlay view.
     */
    public final StateManagerViewsBinding parent;
    /**
     * The list that shows the filter rows.
     */
    public final RecyclerView options;
    public final Toolbar listeners;
    /**
     * Holds the toolbar's title text view.
     */
    public final TextView fallback;

    public LocationFilterBinding(ViewGroup root, ButtonContainerBinding cache, StateManagerViewsBinding parent, RecyclerView options, Toolbar listeners, TextView fallback) {
        this.root = root;
        this.cache = cache;
        this.parent = parent;
        this.options = options;
        this.listeners = listeners;
        this.fallback = fallback;
    }

    @Override
    public ViewGroup getRoot() {
        return root;
    }

    public static LocationFilterBinding bindFilterLayout(LayoutInflater layoutInflater, ViewGroup parent) {
        // Inflated with attachToRoot false, so the caller adds the view to its container.
        View view = layoutInflater.inflate(LayoutResources.fragment_filter, parent, false);
        // id always holds the last id looked up, so the exception at the end names the view that
        // was missing.
        int id = ViewIds.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = ViewIds.confirmButtonContainer;
            View confirmButtonContainer = ViewBindings.findChildViewById(view, id);
            if (confirmButtonContainer != null) {
                ButtonContainerBinding binding = ButtonContainerBinding.bind(confirmButtonContainer);
                id = ViewIds.contentContainer;
                FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (contentContainer != null) {
                    id = ViewIds.loadingOverlay;
                    View loadingOverlay = ViewBindings.findChildViewById(view, id);
                    if (loadingOverlay != null) {
                        StateManagerViewsBinding stateManagerViewsBinding =
                                StateManagerViewsBinding.bind(loadingOverlay);
                        id = ViewIds.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = ViewIds.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                            if (toolbar != null) {
                                id = ViewIds.toolbarTitle;
                                TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                if (toolbarTitle != null) {
                                    // The layout's root must be a ViewGroup for this cast to
                                    // succeed.
                                    return new LocationFilterBinding((ViewGroup) view, binding,
                                            stateManagerViewsBinding, recyclerView, toolbar, toolbarTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
