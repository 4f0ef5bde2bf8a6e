/*
 * Builds view holders for a row layout that shows a custom link title. It inflates the row, finds
 * its title text view and wraps both in a binding that a link row view holder keeps.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.selsanex.ui.viewhelpers.LinearLayoutButton;

public final class CustomLinkRowDelegate extends SingleLayoutAdapter {
    @Override
    public final int getLayoutId() {
        return LayoutResources.custom_dashboard_home_link_row_layout;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View binder = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.custom_dashboard_home_link_row_layout, parent, false);
        int it = ViewIds.linkTitleTextView;
        // The inflated root must be a LinearLayoutButton, or this cast throws ClassCastException.
        LinearLayoutButton rootView = (LinearLayoutButton)binder;
        TextView linkTitleTextView = (TextView)ViewBindings.findChildViewById(binder, it);
        // If the layout lacks the title view, the missing id's resource name is reported and null
        // is returned instead of a holder, so callers must handle a null result.
        if (linkTitleTextView == null) {
            ErrorReporter.report("Missing required view with ID: ".concat(binder.getResources().getResourceName(it)));
            return null;
        } else {
            return new LinkRowViewHolder(new ListBinding((LinearLayoutButton)binder, rootView, linkTitleTextView, 25));
        }
    }
}
