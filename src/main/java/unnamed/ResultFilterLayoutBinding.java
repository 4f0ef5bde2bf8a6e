/*
 * Binds the result filter bar, whose FlexboxLayout root holds an open-results button and a
 * result-count label. bind looks up the two children by id, the button first, and builds the
 * binding around the cast root. If either child is missing it throws NullPointerException naming
 * the first one not found.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/result_filter_layout: the views of that layout its callers use. */
public final class ResultFilterLayoutBinding implements ViewBinding {
    public final FlexboxLayout root;
    public final MaterialButton openResultsButton;
    public final TextView resultCountTextView;

    public ResultFilterLayoutBinding(FlexboxLayout root, MaterialButton openResultsButton, TextView resultCountTextView) {
        this.root = root;
        this.openResultsButton = openResultsButton;
        this.resultCountTextView = resultCountTextView;
    }

    @Override
    public FlexboxLayout getRoot() {
        return root;
    }

    /**
     * rootView is cast to FlexboxLayout without a check, so it must be this layout's root, not a
     * parent that contains it.
     */
    public static ResultFilterLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            // The button is looked up first, so if both views are missing the message names
            // openResultsButton.
            id = R.id.openResultsButton;
            MaterialButton openResultsButton = ViewBindings.findChildViewById(rootView, id);
            if (openResultsButton == null) {
                break missingId;
            }
            // id is overwritten before each lookup, so when the code breaks out, id holds the id
            // of the lookup that failed.
            id = R.id.resultCountTextView;
            TextView resultCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (resultCountTextView == null) {
                break missingId;
            }
            return new ResultFilterLayoutBinding((FlexboxLayout) rootView, openResultsButton, resultCountTextView);
        }
        // getResourceName turns that id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
