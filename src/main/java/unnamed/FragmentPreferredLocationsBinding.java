/*
 * Binds the preferred-locations screen: a CoordinatorLayout with a toolbar, an add button, a
 * RecyclerView, and a loading overlay taken from an included layout. inflate builds the tree, and
 * bind checks four children in order. bind throws a NullPointerException naming the first missing
 * ID and otherwise builds the binding.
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
import com.google.android.material.button.MaterialButton;

/** View binding of layout/fragment_preferred_locations: the views of that layout its callers use. */
public final class FragmentPreferredLocationsBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final MaterialButton addPreferredLocationButton;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    public final LoadingOverlayBinding loading;

    /**
     * The assignments run in a different order from the parameters, which changes nothing, since
     * each field is set once from its own argument.
     */
    public FragmentPreferredLocationsBinding(CoordinatorLayout root, MaterialButton addPreferredLocationButton, Toolbar toolbar, RecyclerView recyclerView, LoadingOverlayBinding loading) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.loading = loading;
        this.addPreferredLocationButton = addPreferredLocationButton;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static FragmentPreferredLocationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_preferred_locations, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentPreferredLocationsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.addPreferredLocationButton;
            MaterialButton addPreferredLocationButton = ViewBindings.findChildViewById(rootView, id);
            if (addPreferredLocationButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The list is found under the locationRecyclerView ID, not recyclerView, so the layout
            // must use that ID for this lookup to succeed.
            id = R.id.locationRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.loadingOverlay;
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // The overlay's binding is made here, only after all four lookups succeed, so any
            // exception from its bind comes after the null checks rather than among them. The cast
            // requires a CoordinatorLayout root.
            return new FragmentPreferredLocationsBinding((CoordinatorLayout) rootView, addPreferredLocationButton, toolbar, recyclerView, LoadingOverlayBinding.bind(loading));
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
