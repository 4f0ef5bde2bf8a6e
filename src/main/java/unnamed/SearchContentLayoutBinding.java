/*
 * Exposes the search results screen's views as typed fields. getRoot hands back the scroll view,
 * typed as NestedScrollView rather than View, so callers need no cast.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/search_main_content_layout (merged with other bindings of the same shape; kind tells them apart). */
public final class SearchContentLayoutBinding implements ViewBinding {
    public final NestedScrollView root;
    public final MaterialButton filterButton;
    public final PaginationLayoutBinding paginationLayout;
    public final TextView resultCountTextView;
    public final MaterialButton saveSearchButton;
    public final RecyclerView searchRecyclerView;
    public final FlexboxLayout searchResultBar;
    /**
     * Only stored here; nothing in this class reads it.
     */
    public final int kind;

    /**
     * Argument order differs from field order: root comes seventh and kind last, not first. A call
     * site must put the NestedScrollView in that seventh place.
     */
    public SearchContentLayoutBinding(MaterialButton filterButton, PaginationLayoutBinding paginationLayout, TextView resultCountTextView, MaterialButton saveSearchButton, RecyclerView searchRecyclerView, FlexboxLayout searchResultBar, NestedScrollView root, int kind) {
        this.root = root;
        this.filterButton = filterButton;
        this.paginationLayout = paginationLayout;
        this.resultCountTextView = resultCountTextView;
        this.saveSearchButton = saveSearchButton;
        this.searchRecyclerView = searchRecyclerView;
        this.searchResultBar = searchResultBar;
        this.kind = kind;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
