package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.flexbox.FlexboxLayout;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;

/** View binding of layout/fragment_home: the views of that layout its callers use. */
public final class FragmentHomeBinding implements ViewBinding {
    public final RelativeLayout root;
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

    public static FragmentHomeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.actionBar;
            View actionBarView = ViewBindings.findChildViewById(rootView, id);
            if (actionBarView == null) {
                break missingId;
            }
            HomeActionBarBinding actionBar = HomeActionBarBinding.bind(actionBarView);
            id = R.id.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }
            id = R.id.dashboardRecyclerView;
            RecyclerView dashboardRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (dashboardRecyclerView == null) {
                break missingId;
            }
            id = R.id.dueSoonLabel;
            TextView dueSoonLabel = ViewBindings.findChildViewById(rootView, id);
            if (dueSoonLabel == null) {
                break missingId;
            }
            id = R.id.dueSoonLayout;
            LinearLayoutButton dueSoonLayout = ViewBindings.findChildViewById(rootView, id);
            if (dueSoonLayout == null) {
                break missingId;
            }
            id = R.id.dueSoonTextView;
            TextView dueSoonTextView = ViewBindings.findChildViewById(rootView, id);
            if (dueSoonTextView == null) {
                break missingId;
            }
            id = R.id.feeOwedLabel;
            TextView feeOwedLabel = ViewBindings.findChildViewById(rootView, id);
            if (feeOwedLabel == null) {
                break missingId;
            }
            id = R.id.feeOwedLayout;
            LinearLayoutButton feeOwedLayout = ViewBindings.findChildViewById(rootView, id);
            if (feeOwedLayout == null) {
                break missingId;
            }
            id = R.id.feeOwedTextView;
            TextView feeOwedTextView = ViewBindings.findChildViewById(rootView, id);
            if (feeOwedTextView == null) {
                break missingId;
            }
            id = R.id.flexBoxLayout;
            FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
            if (flexBoxLayout == null) {
                break missingId;
            }
            id = R.id.loadingContainer;
            View loadingContainerView = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainerView == null) {
                break missingId;
            }
            LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainerView);
            id = R.id.overdueLabel;
            TextView overdueLabel = ViewBindings.findChildViewById(rootView, id);
            if (overdueLabel == null) {
                break missingId;
            }
            id = R.id.overdueLayout;
            LinearLayoutButton overdueLayout = ViewBindings.findChildViewById(rootView, id);
            if (overdueLayout == null) {
                break missingId;
            }
            id = R.id.overdueTextView;
            TextView overdueTextView = ViewBindings.findChildViewById(rootView, id);
            if (overdueTextView == null) {
                break missingId;
            }
            id = R.id.readyLabel;
            TextView readyLabel = ViewBindings.findChildViewById(rootView, id);
            if (readyLabel == null) {
                break missingId;
            }
            id = R.id.readyLayout;
            LinearLayoutButton readyLayout = ViewBindings.findChildViewById(rootView, id);
            if (readyLayout == null) {
                break missingId;
            }
            id = R.id.readyTextView;
            TextView readyTextView = ViewBindings.findChildViewById(rootView, id);
            if (readyTextView == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.sectionHiddenLayout;
            View sectionHiddenLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (sectionHiddenLayoutView == null) {
                break missingId;
            }
            SectionHiddenBinding sectionHiddenLayout = SectionHiddenBinding.bind(sectionHiddenLayoutView);
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.topDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }
            id = R.id.homeContentLayout;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.errorContainer;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            return new FragmentHomeBinding((RelativeLayout) rootView, actionBar, bottomDivider, dashboardRecyclerView, dueSoonLabel, dueSoonLayout, dueSoonTextView, feeOwedLabel, feeOwedLayout, feeOwedTextView, flexBoxLayout, loadingContainer, overdueLabel, overdueLayout, overdueTextView, readyLabel, readyLayout, readyTextView, scrollView, sectionHiddenLayout, swipeRefreshLayout, topDivider);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
