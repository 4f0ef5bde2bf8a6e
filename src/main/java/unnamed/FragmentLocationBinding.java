/*
 * Binds the locations list, whose root is itself a SwipeRefreshLayout with a RecyclerView inside.
 * It reads its layout and ID constants from LayoutResources and ViewIds rather than from R.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout/fragment_location: the locations list page, pulled to refresh. */
public final class FragmentLocationBinding implements ViewBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public FragmentLocationBinding(SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return refreshLayout;
    }

    /**
     * Never attaches to parent, which only supplies layout parameters, so the caller must add
     * getRoot() itself. An absent RecyclerView throws a NullPointerException naming its ID, and a
     * root that is not a SwipeRefreshLayout throws ClassCastException at the cast.
     */
    public static FragmentLocationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(LayoutResources.fragment_location, parent, false);
        int id = ViewIds.locationRecyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return new FragmentLocationBinding((SwipeRefreshLayout) root, recyclerView);
    }
}
