/*
 * Groups the home screen's views under its RelativeLayout root. These are a scroll view and a
 * swipe-refresh layout, a dashboard list, a flexbox of four counters (due soon, fee owed, overdue,
 * ready), two divider views and three nested bindings for included layouts. Each counter has a
 * label TextView, a LinearLayoutButton and a value TextView sharing a prefix. There is no inflate
 * or bind here, so the constructor is the only way to build the binding, and its caller must
 * already have found every view.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;

/** View binding of layout/fragment_home: the views of that layout its callers use. */
public final class FragmentHomeBinding implements ViewBinding {
    public final RelativeLayout root;
    /**
     * actionBar, loadingContainer and sectionHiddenLayout are bindings of included layouts, so
     * their own views are reached through them rather than through fields of this class.
     */
    public final HomeActionBarBinding actionBar;
    public final View bottomDivider;
    public final RecyclerView dashboardRecyclerView;
    public final TextView dueSoonLabel;
    public final LinearLayoutButton dueSoonLayout;
    public final TextView dueSoonTextView;
    public final TextView feeOwedLabel;
    public final LinearLayoutButton feeOwedLayout;
    public final TextView feeOwedTextView;
    public final FlexboxLayout flexBoxLayout;
    public final LoadingContainerBinding loadingContainer;
    public final TextView overdueLabel;
    public final LinearLayoutButton overdueLayout;
    public final TextView overdueTextView;
    public final TextView readyLabel;
    public final LinearLayoutButton readyLayout;
    public final TextView readyTextView;
    public final NestedScrollView scrollView;
    public final SectionHiddenBinding sectionHiddenLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final View topDivider;

    /**
     * Every reference is stored as given, with no null check, and the final fields keep this
     * binding tied to one view tree for its whole life.
     */
    public FragmentHomeBinding(RelativeLayout root, HomeActionBarBinding actionBar, View bottomDivider, RecyclerView dashboardRecyclerView, TextView dueSoonLabel, LinearLayoutButton dueSoonLayout, TextView dueSoonTextView, TextView feeOwedLabel, LinearLayoutButton feeOwedLayout, TextView feeOwedTextView, FlexboxLayout flexBoxLayout, LoadingContainerBinding loadingContainer, TextView overdueLabel, LinearLayoutButton overdueLayout, TextView overdueTextView, TextView readyLabel, LinearLayoutButton readyLayout, TextView readyTextView, NestedScrollView scrollView, SectionHiddenBinding sectionHiddenLayout, SwipeRefreshLayout swipeRefreshLayout, View topDivider) {
        this.root = root;
        this.actionBar = actionBar;
        this.bottomDivider = bottomDivider;
        this.dashboardRecyclerView = dashboardRecyclerView;
        this.dueSoonLabel = dueSoonLabel;
        this.dueSoonLayout = dueSoonLayout;
        this.dueSoonTextView = dueSoonTextView;
        this.feeOwedLabel = feeOwedLabel;
        this.feeOwedLayout = feeOwedLayout;
        this.feeOwedTextView = feeOwedTextView;
        this.flexBoxLayout = flexBoxLayout;
        this.loadingContainer = loadingContainer;
        this.overdueLabel = overdueLabel;
        this.overdueLayout = overdueLayout;
        this.overdueTextView = overdueTextView;
        this.readyLabel = readyLabel;
        this.readyLayout = readyLayout;
        this.readyTextView = readyTextView;
        this.scrollView = scrollView;
        this.sectionHiddenLayout = sectionHiddenLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.topDivider = topDivider;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
