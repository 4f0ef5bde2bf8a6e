/*
 * Holds direct references to the search screen's views, so callers reach them as fields instead of
 * looking them up each time. Every field except kind is public and mutable. The one-argument
 * constructor leaves all of them null for the caller to assign, and the long constructor fills
 * every view field except browseCategoriesLayout. getRoot reads searchCoordinatorLayout at call
 * time, so it reflects any later assignment.
 */
package unnamed;

import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;

/** View binding of layout/fragment_search; the fragment fills in the views it looked up. */
public final class FragmentSearchBinding implements ViewBinding {
    public final int kind;
    public CoordinatorLayout searchCoordinatorLayout;
    /**
     * No constructor parameter sets this field, so it stays null until it is assigned directly,
     * whichever constructor built the object.
     */
    public BrowseCategoriesLayoutBinding browseCategoriesLayout;
    public SearchContentLayoutBinding contentLayout;
    public ErrorLayoutBinding emptyErrorLayout;
    public InputSearchLayoutBinding inputSearchLayout;
    public LoadingContainerBinding loadingContainer;
    public SearchListLayoutBinding savedSearchContentLayout;
    public AppBarLayout searchAppBarLayout;
    public Toolbar searchToolbar;
    public SearchListLayoutBinding suggestionsContentLayout;
    public TextView toolbarTitle;

    /**
     * Only kind is set here, so getRoot returns null until searchCoordinatorLayout is assigned.
     */
    public FragmentSearchBinding(int kind) {
        this.kind = kind;
    }

    public FragmentSearchBinding(CoordinatorLayout searchCoordinatorLayout, SearchContentLayoutBinding contentLayout, ErrorLayoutBinding emptyErrorLayout, InputSearchLayoutBinding inputSearchLayout, LoadingContainerBinding loadingContainer, SearchListLayoutBinding savedSearchContentLayout, AppBarLayout searchAppBarLayout, Toolbar searchToolbar, SearchListLayoutBinding suggestionsContentLayout, TextView toolbarTitle, int kind) {
        this.kind = kind;
        this.searchCoordinatorLayout = searchCoordinatorLayout;
        this.contentLayout = contentLayout;
        this.emptyErrorLayout = emptyErrorLayout;
        this.inputSearchLayout = inputSearchLayout;
        this.loadingContainer = loadingContainer;
        this.savedSearchContentLayout = savedSearchContentLayout;
        this.searchAppBarLayout = searchAppBarLayout;
        this.searchToolbar = searchToolbar;
        this.suggestionsContentLayout = suggestionsContentLayout;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return searchCoordinatorLayout;
    }
}
