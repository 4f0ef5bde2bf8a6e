/*
 * Holds a suggestions list layout's frame root together with its inner linear layout and recycler
 * view, and builds that holder from an inflated view. bind looks up each required child by id in
 * turn and returns a binding only once both are found. The first one absent ends the lookup and
 * raises a NullPointerException naming that id's resource.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout/search_suggestions_content_layout: the views of that layout its callers use. */
public final class SearchListLayoutBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout listLayout;
    public final RecyclerView recyclerview;

    public SearchListLayoutBinding(FrameLayout root, LinearLayout listLayout, RecyclerView recyclerview) {
        this.root = root;
        this.listLayout = listLayout;
        this.recyclerview = recyclerview;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static SearchListLayoutBinding bind(View rootView) {
        int id;
        // The labelled block lets a failed lookup jump past the return. id keeps the last id
        // tried, so a layout without the recycler view reports R.id.recyclerview.
        missingId: {
            id = R.id.listLayout;
            LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }
            // The cast assumes rootView itself is a FrameLayout; any other root type throws
            // ClassCastException here.
            return new SearchListLayoutBinding((FrameLayout) rootView, listLayout, recyclerview);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
