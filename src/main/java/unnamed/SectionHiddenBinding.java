/*
 * Holds the hidden-section layout's linear-layout root and the single container child inside it,
 * and builds that holder from an inflated view. bind throws a NullPointerException naming
 * R.id.container's resource when that child is absent.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout/section_hidden_layout: the views of that layout its callers use. */
public final class SectionHiddenBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout container;

    public SectionHiddenBinding(LinearLayout root, LinearLayout container) {
        this.root = root;
        this.container = container;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SectionHiddenBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // Root and container are both LinearLayouts; the root cast throws ClassCastException
            // if the inflated root is another type.
            return new SectionHiddenBinding((LinearLayout) rootView, container);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
