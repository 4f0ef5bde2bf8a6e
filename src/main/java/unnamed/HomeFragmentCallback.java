package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selsanex.core.datamodels.ParentLibraryInformation;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.viewhelpers.NavigationFlow;

import java.util.HashMap;
import java.util.List;

// Home screen callbacks; kind selects which one runs.
public final class HomeFragmentCallback implements Consumer {
    /**
     * Selects the branch in invoke: 0 to 10 update the view from observed values, 11 to 21 handle
     * clicks, and any other value fills analytics params.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentCallback(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        final HomeFragment homeFragment = this.fragment;
        // Every branch returns UnitValue.INSTANCE and casts obj to the type that branch expects,
        // so pairing a kind with the wrong source throws ClassCastException.
        switch (this.kind) {
            case 0:
                // Only a true value ends loading; false leaves the loading flag as it is.
                if (((Boolean) obj).booleanValue()) {
                    homeFragment.getHomeViewModel().setLoading(false);
                }
                return unitValue;
            case 1:
                // True shows ic_alert and false shows ic_alert_active.
                Boolean empty = (Boolean) obj;
                FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
                // binding is re-read and null-checked at each use, and the UI step is skipped
                // while it is null.
                if (fragmentHomeBinding != null) {
                    ((ImageButton) fragmentHomeBinding.header.alertButton).setImageResource(empty.booleanValue() ? DrawableIds.ic_alert : DrawableIds.ic_alert_active);
                    return unitValue;
                }
                return unitValue;
            case 2:
                // Like case 0, but also sets cardsStorage to false; both happen only on true.
                if (((Boolean) obj).booleanValue()) {
                    homeFragment.getHomeViewModel().setLoading(false);
                    homeFragment.getLibraryViewModel().cardsStorage.setValue(false);
                }
                return unitValue;
            case 3:
                // Shows the dashboard sections, or the empty state when there are none.
                List list = (List) obj;
                FragmentHomeBinding fragmentHomeBinding2 = homeFragment.binding;
                if (fragmentHomeBinding2 != null) {
                    // Stops the refresh spinner whether the list turns out empty or not.
                    fragmentHomeBinding2.refreshLayout.setRefreshing(false);
                }
                FragmentHomeBinding fragmentHomeBinding3 = homeFragment.binding;
                if (fragmentHomeBinding3 != null) {
                    // Clears the item animator before the list is shown or replaced.
                    fragmentHomeBinding3.recyclerView.setItemAnimator(null);
                }
                final List items = (List) list;
                // Non-empty: hide the empty state (8 is GONE), show the list (0 is VISIBLE), then
                // update or create the adapter.
                if (!items.isEmpty()) {
                    FragmentHomeBinding fragmentHomeBinding4 = homeFragment.binding;
                    if (fragmentHomeBinding4 != null) {
                        fragmentHomeBinding4.emptySection.root.setVisibility(8);
                        fragmentHomeBinding4.recyclerView.setVisibility(0);
                    }
                    FragmentHomeBinding fragmentHomeBinding5 = homeFragment.binding;
                    // When an adapter is already attached, the new items go through submitList
                    // instead of a new adapter.
                    if ((fragmentHomeBinding5 != null ? fragmentHomeBinding5.recyclerView.getAdapter() : null) != null) {
                        int i = homeFragment.lastTab;
                        // A lastTab above -1 is passed to the adapter once and then reset to -1,
                        // so only one update consumes it.
                        if (i > -1) {
                            RecyclerView.Adapter tabAdapter = homeFragment.tooltipHolder;
                            if (tabAdapter != null) {
                                tabAdapter.e(i);
                            }
                            homeFragment.lastTab = -1;
                        }
                        BaseListAdapter listAdapter = homeFragment.tooltipHolder;
                        if (listAdapter != null) {
                            listAdapter.submitList(items);
                        }
                    } else {
                        // On first load the adapter is built from the items, and only this path
                        // gives the header icon delayed focus.
                        homeFragment.tooltipHolder = new DashboardSectionAdapter(items, homeFragment, 5);
                        FragmentHomeBinding fragmentHomeBinding6 = homeFragment.binding;
                        if (fragmentHomeBinding6 != null) {
                            fragmentHomeBinding6.recyclerView.setAdapter(homeFragment.tooltipHolder);
                        }
                        FragmentHomeBinding fragmentHomeBinding7 = homeFragment.binding;
                        if (fragmentHomeBinding7 != null) {
                            ViewUtils2.focusDelayed((ImageView) fragmentHomeBinding7.header.headerIcon);
                        }
                    }
                } else {
                    FragmentHomeBinding fragmentHomeBinding8 = homeFragment.binding;
                    if (fragmentHomeBinding8 != null) {
                        // Empty: any existing adapter gets an empty list and the list view is
                        // hidden.
                        BaseListAdapter listAdapter = homeFragment.tooltipHolder;
                        if (listAdapter != null) {
                            listAdapter.submitList(DefaultBranches.EMPTY);
                        }
                        fragmentHomeBinding8.recyclerView.setVisibility(8);
                        SectionEmptyBinding sectionEmptyBinding = fragmentHomeBinding8.emptySection;
                        View view = sectionEmptyBinding.root;
                        TextView textView = sectionEmptyBinding.titleView;
                        // items is always empty here, so the empty state is shown (0) unless
                        // loading is still in InitAppState, when it stays gone (8).
                        view.setVisibility(!items.isEmpty() || homeFragment.getHomeViewModel().loadingState.getValue() instanceof InitAppState ? 8 : 0);
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, homeFragment.V().getDrawable(DrawableIds.ic_content_hidden), null, null);
                        ViewUtils2.setTextAndDescription(textView, (String) homeFragment.getHomeViewModel().emptyTitle.getValue(), null);
                        ViewUtils2.setTextAndDescription(sectionEmptyBinding.subtitleView, (String) homeFragment.getHomeViewModel().emptySubtitle.getValue(), null);
                        TextView actionView = sectionEmptyBinding.actionView;
                        ViewUtils2.setTextAndDescription(actionView, (String) homeFragment.getHomeViewModel().emptyAction.getValue(), null);
                        // The empty-state action reuses this class with kind 21, which opens home
                        // screen customisation.
                        ViewUtils2.setClickAction(actionView, new HomeFragmentCallback(homeFragment, 21));
                    }
                }
                // Runs even when binding is null, so the loading state always reaches FINISH once
                // a list arrives.
                homeFragment.getHomeViewModel().setLoadingState(LifecycleState.FINISH);
                return unitValue;
            case 4:
                Boolean it = (Boolean) obj;
                FragmentHomeBinding fragmentHomeBinding9 = homeFragment.binding;
                if (fragmentHomeBinding9 != null) {
                    SwipeRefreshLayout refreshLayout = fragmentHomeBinding9.refreshLayout;
                    refreshLayout.setRefreshing(it.booleanValue());
                }
                return unitValue;
            case 5:
                String str = (String) obj;
                FragmentHomeBinding fragmentHomeBinding10 = homeFragment.binding;
                if (fragmentHomeBinding10 != null) {
                    ((TextView) fragmentHomeBinding10.header.headerTitle).setText(str);
                    ((TextView) fragmentHomeBinding10.header.headerTitle).setContentDescription(str);
                }
                return unitValue;
            case 6:
                String it2 = (String) obj;
                FragmentHomeBinding fragmentHomeBinding11 = homeFragment.binding;
                if (fragmentHomeBinding11 != null) {
                    TextView textView2 = fragmentHomeBinding11.overdueTitle;
                    TextView textView3 = fragmentHomeBinding11.overdueValue;
                    textView2.setText(homeFragment.getHomeViewModel().getString(StringKey.OVERDUE_LABEL.getKey()));
                    textView3.setText(it2);
                    // areEqual with TRUE treats a null filter state as off. When off, both texts
                    // and the tint are dark grey. When on, the texts are graphite and the tint is
                    // dark red.
                    boolean booleanValue = Intrinsics.areEqual(homeFragment.getHomeViewModel().overdueFilterState.getValue(), Boolean.TRUE);
                    int color = homeFragment.V().getColor(ColorResourceIds.colorGenericGraphite);
                    int color2 = homeFragment.V().getColor(ColorResourceIds.colorGenericDarkGrey);
                    textView2.setTextColor(booleanValue ? color : color2);
                    textView3.setTextColor(booleanValue ? color : color2);
                    textView3.setCompoundDrawableTintList(ColorStateList.valueOf(homeFragment.V().getColor(booleanValue ? ColorResourceIds.colorGenericDarkRed : ColorResourceIds.colorGenericDarkGrey)));
                    return unitValue;
                }
                return unitValue;
            case 7:
                String it3 = (String) obj;
                FragmentHomeBinding fragmentHomeBinding12 = homeFragment.binding;
                if (fragmentHomeBinding12 != null) {
                    TextView textView4 = fragmentHomeBinding12.dueSoonTitle;
                    TextView textView5 = fragmentHomeBinding12.dueSoonValue;
                    textView4.setText(homeFragment.getHomeViewModel().getString(StringKey.DUE_SOON_LABEL.getKey()));
                    textView5.setText(it3);
                    // Same pattern as case 6, with a yellow tint when the due-soon filter is on.
                    boolean booleanValue2 = Intrinsics.areEqual(homeFragment.getHomeViewModel().dueSoonFilterState.getValue(), Boolean.TRUE);
                    int color3 = homeFragment.V().getColor(ColorResourceIds.colorGenericGraphite);
                    int color4 = homeFragment.V().getColor(ColorResourceIds.colorGenericDarkGrey);
                    textView4.setTextColor(booleanValue2 ? color3 : color4);
                    textView5.setTextColor(booleanValue2 ? color3 : color4);
                    textView5.setCompoundDrawableTintList(ColorStateList.valueOf(homeFragment.V().getColor(booleanValue2 ? ColorResourceIds.colorGenericYellow : ColorResourceIds.colorGenericDarkGrey)));
                    return unitValue;
                }
                return unitValue;
            case 8:
                String it4 = (String) obj;
                FragmentHomeBinding fragmentHomeBinding13 = homeFragment.binding;
                if (fragmentHomeBinding13 != null) {
                    TextView textView6 = fragmentHomeBinding13.readyTitle;
                    TextView textView7 = fragmentHomeBinding13.readyValue;
                    textView6.setText(homeFragment.getHomeViewModel().getString(StringKey.READY_LABEL.getKey()));
                    textView7.setText(it4);
                    // Same pattern as case 6, with a green tint when the ready filter is on.
                    boolean booleanValue3 = Intrinsics.areEqual(homeFragment.getHomeViewModel().readyFilterState.getValue(), Boolean.TRUE);
                    int color5 = homeFragment.V().getColor(ColorResourceIds.colorGenericGraphite);
                    int color6 = homeFragment.V().getColor(ColorResourceIds.colorGenericDarkGrey);
                    textView6.setTextColor(booleanValue3 ? color5 : color6);
                    textView7.setTextColor(booleanValue3 ? color5 : color6);
                    textView7.setCompoundDrawableTintList(ColorStateList.valueOf(homeFragment.V().getColor(booleanValue3 ? ColorResourceIds.colorGenericGreen : ColorResourceIds.colorGenericDarkGrey)));
                    return unitValue;
                }
                return unitValue;
            case 9:
                String it5 = (String) obj;
                FragmentHomeBinding fragmentHomeBinding14 = homeFragment.binding;
                if (fragmentHomeBinding14 != null) {
                    TextView textView8 = fragmentHomeBinding14.feeTitle;
                    TextView textView9 = fragmentHomeBinding14.feeValue;
                    textView8.setText(homeFragment.getHomeViewModel().getString(StringKey.FEE_OWED_LABEL.getKey()));
                    textView9.setText(it5);
                    // Same pattern as case 6, with a blue tint when the fee-owed filter is on.
                    boolean booleanValue4 = Intrinsics.areEqual(homeFragment.getHomeViewModel().feeOwedFilterState.getValue(), Boolean.TRUE);
                    int color7 = homeFragment.V().getColor(ColorResourceIds.colorGenericGraphite);
                    int color8 = homeFragment.V().getColor(ColorResourceIds.colorGenericDarkGrey);
                    textView8.setTextColor(booleanValue4 ? color7 : color8);
                    textView9.setTextColor(booleanValue4 ? color7 : color8);
                    textView9.setCompoundDrawableTintList(ColorStateList.valueOf(homeFragment.V().getColor(booleanValue4 ? ColorResourceIds.colorGenericBlue : ColorResourceIds.colorGenericDarkGrey)));
                    return unitValue;
                }
                return unitValue;
            case 10:
                String it6 = (String) obj;
                FragmentHomeBinding fragmentHomeBinding15 = homeFragment.binding;
                if (fragmentHomeBinding15 != null) {
                    ((ImageButton) fragmentHomeBinding15.header.alertButton).setContentDescription(it6);
                    return unitValue;
                }
                return unitValue;
            // Click handlers: the cast and getClass throw unless the argument is a non-null View.
            // Apart from that check, the view is unused.
            case 11:
                ((View) obj).getClass();
                NavigationHelper.navigate(homeFragment, new OpenCards(Presenter.HOME));
                return unitValue;
            case 12:
                ((View) obj).getClass();
                NavigationHelper.navigate(homeFragment, new OpenHolds(Presenter.HOME));
                return unitValue;
            case 13:
                ((View) obj).getClass();
                NavigationHelper.navigate(homeFragment, new OpenSettings(Presenter.HOME));
                return unitValue;
            case 14:
                ((View) obj).getClass();
                // The landscape flag is unboxed, so it must hold a value when this is clicked.
                Boolean value = (Boolean) homeFragment.getHomeViewModel().isLandscapeMode.getValue();
                if (value) {
                    // Orientation 5 is SCREEN_ORIENTATION_NOSENSOR and 1 is
                    // SCREEN_ORIENTATION_PORTRAIT. The request is made before navigating.
                    homeFragment.U().setRequestedOrientation(5);
                    NavigationHelper.navigate(homeFragment, new OpenLandscapeHome(Presenter.HOME));
                    return unitValue;
                }
                homeFragment.U().setRequestedOrientation(1);
                NavigationHelper.navigate(homeFragment, new OpenPortraitHome(Presenter.HOME));
                return unitValue;
            case 15:
                ((View) obj).getClass();
                // Cases 15 and 16 behave the same. Outside a consortium the click does nothing.
                if (homeFragment.getHomeViewModel().isConsortia()) {
                    homeFragment.navigateToConsortiaMembers();
                    return unitValue;
                }
                return unitValue;
            case 16:
                ((View) obj).getClass();
                if (homeFragment.getHomeViewModel().isConsortia()) {
                    homeFragment.navigateToConsortiaMembers();
                    return unitValue;
                }
                return unitValue;
            case 17:
                ((View) obj).getClass();
                homeFragment.navigateToBorrowingFlow(NavigationFlow.BORROWING_OVERDUE);
                return unitValue;
            case 18:
                ((View) obj).getClass();
                homeFragment.navigateToBorrowingFlow(NavigationFlow.BORROWING_DUE_SOON);
                return unitValue;
            case 19:
                ((View) obj).getClass();
                homeFragment.navigateToBorrowingFlow(NavigationFlow.BORROWING_READY);
                return unitValue;
            case 20:
                ((View) obj).getClass();
                homeFragment.navigateToBorrowingFlow(NavigationFlow.BORROWING_FEE_OWED);
                return unitValue;
            case 21:
                ((View) obj).getClass();
                NavigationHelper.navigate(homeFragment, new ToCustomizeHomeScreen(Presenter.HOME));
                return unitValue;
            // Any kind outside 0 to 21 lands here. obj must be an AnalyticsEvent2, and its params
            // map is filled in place.
            default:
                AnalyticsEvent2 analyticsEvent2 = (AnalyticsEvent2) obj;
                analyticsEvent2.getClass();
                TaggedHolder taggedHolder = analyticsEvent2.params;
                ((HashMap) taggedHolder.value).put("screen", "Home");
                ((HashMap) taggedHolder.value).put("line_number", "611");
                ((HashMap) taggedHolder.value).put("method_name", "openMemberLibrarySwitcher");
                // The flag and the parent info are stored as strings; String.valueOf turns a
                // missing parent into "null".
                boolean isConsortia = homeFragment.getHomeViewModel().isConsortia();
                ((HashMap) taggedHolder.value).put("isConsortia", Boolean.toString(isConsortia));
                ((HashMap) taggedHolder.value).put("parent", String.valueOf((ParentLibraryInformation) homeFragment.getHomeViewModel().parentLibraryInfo.getValue()));
                return unitValue;
        }
    }
}
