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

    public FragmentSearchBinding(int kind) {
        this.kind = kind;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return searchCoordinatorLayout;
    }
}
