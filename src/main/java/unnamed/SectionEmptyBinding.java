/*
 * Holds the empty-section layout's linear-layout root with its action, subtitle and title text
 * views, and builds that holder from an inflated view. bind looks the three children up by id in
 * that order. It throws a NullPointerException naming the first id it cannot find.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout/custom_empty_section_layout: the views of that layout its callers use. */
public final class SectionEmptyBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView actionView;
    public final TextView subtitleView;
    public final TextView titleView;

    public SectionEmptyBinding(LinearLayout root, TextView actionView, TextView subtitleView, TextView titleView) {
        this.root = root;
        this.actionView = actionView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SectionEmptyBinding bind(View rootView) {
        int id;
        missingId: {
            // The action button uses the errorActionTextLinkButton id, the same id SearchRenderer
            // looks up in its own empty/error layout; here it is bound as actionView.
            id = R.id.errorActionTextLinkButton;
            TextView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }
            id = R.id.emptyMessageSubtitle;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.emptyMessageTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // The cast assumes the inflated root is a LinearLayout; any other root throws
            // ClassCastException.
            return new SectionEmptyBinding((LinearLayout) rootView, actionView, subtitleView, titleView);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
