/*
 * Wraps the settings user card row, a root LinearLayout with a single name text view, and builds
 * it from an inflated view through bind.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout/item_settings_user_card_layout: the views of that layout its callers use. */
public final class ItemSettingsUserCardLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView userCardName;

    public ItemSettingsUserCardLayoutBinding(LinearLayout root, TextView userCardName) {
        this.root = root;
        this.userCardName = userCardName;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemSettingsUserCardLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            // Only this child is required, so the missing-view error below can only ever name
            // userCardName.
            id = R.id.userCardName;
            TextView userCardName = ViewBindings.findChildViewById(rootView, id);
            if (userCardName == null) {
                break missingId;
            }
            // The root must be a LinearLayout or this cast throws.
            return new ItemSettingsUserCardLayoutBinding((LinearLayout) rootView, userCardName);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
