/*
 * Holds the rate button's root LinearLayout and its label. bind takes a view tree that is already
 * inflated, finds the label in it by id, and throws NullPointerException if the label is absent.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout/rate_button_layout: the views of that layout its callers use. */
public final class RateButtonLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView rateButtonLabel;

    public RateButtonLayoutBinding(LinearLayout root, TextView rateButtonLabel) {
        this.root = root;
        this.rateButtonLabel = rateButtonLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * rootView is cast to LinearLayout without a check, so it must be this layout's own root.
     */
    public static RateButtonLayoutBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block to the single throw below, and id
        // still names the view that was not found.
        missingId: {
            id = R.id.rateButtonLabel;
            TextView rateButtonLabel = ViewBindings.findChildViewById(rootView, id);
            if (rateButtonLabel == null) {
                break missingId;
            }
            return new RateButtonLayoutBinding((LinearLayout) rootView, rateButtonLabel);
        }
        // getResourceName turns the missing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
