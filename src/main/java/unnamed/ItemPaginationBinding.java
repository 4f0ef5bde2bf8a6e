/*
 * Holds the pagination row's root LinearLayout, its toggle image and its two text views. bind
 * builds it from a view that is already inflated, looking up each child by id and failing with the
 * name of the first one not found.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout/item_pagination: the views of that layout its callers use. */
public final class ItemPaginationBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imgToggle;
    public final TextView txtFilter;
    public final TextView txtSort;

    public ItemPaginationBinding(LinearLayout root, ImageView imgToggle, TextView txtFilter, TextView txtSort) {
        this.root = root;
        this.imgToggle = imgToggle;
        this.txtFilter = txtFilter;
        this.txtSort = txtSort;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemPaginationBinding bind(View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the single throw below. id is
        // set before each lookup, so that throw always names the view that was missing.
        missingId: {
            id = R.id.imgToggle;
            ImageView imgToggle = ViewBindings.findChildViewById(rootView, id);
            if (imgToggle == null) {
                break missingId;
            }
            id = R.id.txtFilter;
            TextView txtFilter = ViewBindings.findChildViewById(rootView, id);
            if (txtFilter == null) {
                break missingId;
            }
            id = R.id.txtSort;
            TextView txtSort = ViewBindings.findChildViewById(rootView, id);
            if (txtSort == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout with another root type fails here with
            // ClassCastException rather than with the missing-view error.
            return new ItemPaginationBinding((LinearLayout) rootView, imgToggle, txtFilter, txtSort);
        }
        // Reached only through a break. For example, if imgToggle was found and txtFilter was not,
        // id still holds R.id.txtFilter.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
