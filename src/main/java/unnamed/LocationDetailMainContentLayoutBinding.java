/*
 * Binds a frame layout root and its one required list: bind finds the RecyclerView by id under the
 * root and fails if it is absent.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout/location_detail_main_content_layout: the views of that layout its callers use. */
public final class LocationDetailMainContentLayoutBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView collapsedList;

    public LocationDetailMainContentLayoutBinding(FrameLayout root, RecyclerView collapsedList) {
        this.root = root;
        this.collapsedList = collapsedList;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static LocationDetailMainContentLayoutBinding bind(View rootView) {
        int id;
        // A null lookup breaks out of this block to the throw below; otherwise the binding is
        // returned from inside it.
        missingId: {
            id = R.id.collapsedList;
            RecyclerView collapsedList = ViewBindings.findChildViewById(rootView, id);
            if (collapsedList == null) {
                break missingId;
            }
            return new LocationDetailMainContentLayoutBinding((FrameLayout) rootView, collapsedList);
        }
        // The message gives the missing view's resource name, taken from the id recorded before
        // the lookup.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
