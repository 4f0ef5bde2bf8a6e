/*
 * Binds a linear layout's toolbar, two text views and a button: bind looks each child up by id
 * under the given root, then wraps the root and the four views in one object. The constructor
 * takes views that were already found, so bind is the path that checks they exist.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/location_detail_custom_url_link_layout: the views of that layout its callers use. */
public final class LocationDetailCustomUrlLinkLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar detailTitleToolbar;
    public final TextView libraryNameTextView;
    public final TextView planVisitTextView;
    public final MaterialButton viewLocationDetailButton;

    public LocationDetailCustomUrlLinkLayoutBinding(LinearLayout root, Toolbar detailTitleToolbar, TextView libraryNameTextView, TextView planVisitTextView, MaterialButton viewLocationDetailButton) {
        this.root = root;
        this.detailTitleToolbar = detailTitleToolbar;
        this.libraryNameTextView = libraryNameTextView;
        this.planVisitTextView = planVisitTextView;
        this.viewLocationDetailButton = viewLocationDetailButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static LocationDetailCustomUrlLinkLayoutBinding bind(View rootView) {
        // Holds the id being looked up, so the error after the block can name the view that was
        // missing.
        int id;
        // Any lookup that returns null breaks out of this labelled block; only when all four views
        // are found does the return inside it run.
        missingId: {
            id = R.id.detailTitleToolbar;
            Toolbar detailTitleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (detailTitleToolbar == null) {
                break missingId;
            }
            id = R.id.libraryNameTextView;
            TextView libraryNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (libraryNameTextView == null) {
                break missingId;
            }
            id = R.id.planVisitTextView;
            TextView planVisitTextView = ViewBindings.findChildViewById(rootView, id);
            if (planVisitTextView == null) {
                break missingId;
            }
            id = R.id.viewLocationDetailButton;
            MaterialButton viewLocationDetailButton = ViewBindings.findChildViewById(rootView, id);
            if (viewLocationDetailButton == null) {
                break missingId;
            }
            return new LocationDetailCustomUrlLinkLayoutBinding((LinearLayout) rootView, detailTitleToolbar, libraryNameTextView, planVisitTextView, viewLocationDetailButton);
        }
        // Reached only by a break: the message names the resource of the first missing id, such as
        // the toolbar's when that one is absent, and later ids are not checked.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
