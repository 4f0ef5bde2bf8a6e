/*
 * Inflates or wraps the filter screen layout and finds its required views by id, failing at once
 * when one is absent. inflate creates the layout and hands its root to bind. bind looks up each
 * view in turn and wraps the nested results bar in its own binding. It returns the bundle only
 * when all four views are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout/fragment_filter: the views of that layout its callers use. */
public final class FilterLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView labelResults;
    public final RecyclerView options;
    public final ResultFilterLayoutBinding resultsBar;
    public final Toolbar toolbar;

    public FilterLayoutBinding(LinearLayout root, TextView labelResults, RecyclerView options, ResultFilterLayoutBinding resultsBar, Toolbar toolbar) {
        this.root = root;
        this.labelResults = labelResults;
        this.options = options;
        this.resultsBar = resultsBar;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FilterLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root instead of the parent,
        // and bind needs that root. The parent still supplies layout params, and the view is added
        // by hand below when asked.
        View view = inflater.inflate(R.layout.fragment_filter, parent, false);
        // If the flag is true and parent is null, the addView call throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FilterLayoutBinding bind(View rootView) {
        int id;
        // id always holds the id just looked up, so a break names the first view found missing.
        // For example, the message names options when labelResults exists but options does not.
        missingId: {
            id = R.id.labelResults;
            TextView labelResults = ViewBindings.findChildViewById(rootView, id);
            if (labelResults == null) {
                break missingId;
            }
            id = R.id.options;
            RecyclerView options = ViewBindings.findChildViewById(rootView, id);
            if (options == null) {
                break missingId;
            }
            id = R.id.resultsBar;
            View resultsBarView = ViewBindings.findChildViewById(rootView, id);
            if (resultsBarView == null) {
                break missingId;
            }
            // If a view inside the results bar is missing, its own bind throws before the toolbar
            // is checked.
            ResultFilterLayoutBinding resultsBar = ResultFilterLayoutBinding.bind(resultsBarView);
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new FilterLayoutBinding((LinearLayout) rootView, labelResults, options, resultsBar, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
