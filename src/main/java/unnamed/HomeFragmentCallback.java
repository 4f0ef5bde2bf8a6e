/*
 * Routes one Function1 entry point to twenty-two fixed home-screen behaviours plus a fallback,
 * chosen by the kind given at construction. Kinds 0 to 10 receive observed values (Booleans, a
 * list of dashboard sections, strings) and push them into the fragment's view binding or view
 * model. Kinds 11 to 21 receive a clicked View and navigate, and any other kind fills a log
 * parameter map. All state lives on the shared HomeFragment: its binding, its tooltipHolder
 * adapter, its lastTab index and its view models. Because binding may be null, each UI step
 * re-reads it and skips that step when it is absent, while view-model calls still run.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.viewhelpers.NavigationFlow;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Home screen callbacks; kind selects which one runs.
public final class HomeFragmentCallback implements Function1<Object, Unit> {
    /**
     * Branch selector for invoke; each of 0 to 21 has its own case, and every other value reaches
     * the log-parameter branch.
     */
    public final int kind;
    /**
     * Fragment whose binding, adapter fields and view models every branch reads or updates; it is
     * not checked for null here.
     */
    public final HomeFragment fragment;

    /**
     * Stores the pair without validation, so an out-of-range kind only shows up at invoke time,
     * when obj must then be a HashMap.
     */
    public HomeFragmentCallback(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Expects obj typed per kind: Boolean for 0, 1, 2 and 4, a List for 3, a String for 5 to 10, a
     * View for 11 to 21 and a HashMap otherwise; a mismatched type fails its cast with
     * ClassCastException. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Unit invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        final HomeFragment homeFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Only true clears the loading flag; false leaves it as it is.
                if (((Boolean) obj).booleanValue()) {
                    homeFragment.getHomeViewModel().setLoading(false);
                }
                return unitValue;
            case 1:
                Boolean empty = (Boolean) obj;
                FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
                if (fragmentHomeBinding != null) {
                    // true picks ic_alert and false picks ic_alert_active; a null Boolean would
                    // throw on unboxing.
                    fragmentHomeBinding.actionBar.libraryMessageImageButton.setImageResource(empty.booleanValue() ? DrawableIds.ic_alert : DrawableIds.ic_alert_active);
                    return unitValue;
                }
                return unitValue;
            case 2:
                // On true, also resets librarySwitched to false after clearing loading; false
                // changes nothing.
                if (((Boolean) obj).booleanValue()) {
                    homeFragment.getHomeViewModel().setLoading(false);
                    homeFragment.getLibraryViewModel().librarySwitched.setValue(false);
                }
                return unitValue;
            case 3:
                // Shows the dashboard sections, or the empty state when there are none.
                List list = (List) obj;
                FragmentHomeBinding fragmentHomeBinding2 = homeFragment.binding;
                if (fragmentHomeBinding2 != null) {
                    // The refresh spinner is stopped first, for both empty and non-empty results.
                    fragmentHomeBinding2.swipeRefreshLayout.setRefreshing(false);
                }
                FragmentHomeBinding fragmentHomeBinding3 = homeFragment.binding;
                if (fragmentHomeBinding3 != null) {
                    // Clearing the item animator makes the list changes that follow appear without
                    // animation.
                    fragmentHomeBinding3.dashboardRecyclerView.setItemAnimator(null);
                }
                final List items = list;
                // Non-empty: hide the empty state, show the list, then update or create the adapter.
                if (!items.isEmpty()) {
                    FragmentHomeBinding fragmentHomeBinding4 = homeFragment.binding;
                    if (fragmentHomeBinding4 != null) {
                        fragmentHomeBinding4.sectionHiddenLayout.root.setVisibility(View.GONE);
                        fragmentHomeBinding4.dashboardRecyclerView.setVisibility(View.VISIBLE);
                    }
                    FragmentHomeBinding fragmentHomeBinding5 = homeFragment.binding;
                    // An adapter already attached means this is a later update, so the existing
                    // tooltipHolder is reused rather than rebuilt.
                    if ((fragmentHomeBinding5 != null ? fragmentHomeBinding5.dashboardRecyclerView.getAdapter() : null) != null) {
                        int i = homeFragment.lastTab;
                        // lastTab above -1 marks one row to redraw before the new list arrives;
                        // for example, lastTab 2 notifies position 2 and then resets to -1, so
                        // that row is redrawn only once.
                        if (i > -1) {
                            RecyclerView.Adapter tabAdapter = homeFragment.tooltipHolder;
                            if (tabAdapter != null) {
                                tabAdapter.notifyItemChanged(i);
                            }
                            homeFragment.lastTab = -1;
                        }
                        SingleLayoutAdapter listAdapter = homeFragment.tooltipHolder;
                        if (listAdapter != null) {
                            // The new sections then go to the same tooltipHolder adapter.
                            listAdapter.submitList(items);
                        }
                    } else {
                        // First non-empty result: builds the adapter and keeps it in tooltipHolder
                        // for later updates, then attaches it and calls focusDelayed on the logo.
                        homeFragment.tooltipHolder = new DashboardSectionAdapter(items, homeFragment, 5);
                        FragmentHomeBinding fragmentHomeBinding6 = homeFragment.binding;
                        if (fragmentHomeBinding6 != null) {
                            fragmentHomeBinding6.dashboardRecyclerView.setAdapter(homeFragment.tooltipHolder);
                        }
                        FragmentHomeBinding fragmentHomeBinding7 = homeFragment.binding;
                        if (fragmentHomeBinding7 != null) {
                            ViewUtils.focusDelayed(fragmentHomeBinding7.actionBar.logoImageView);
                        }
                    }
                } else {
                    FragmentHomeBinding fragmentHomeBinding8 = homeFragment.binding;
                    // The whole empty-state setup, including clearing the adapter, is skipped when
                    // binding is null.
                    if (fragmentHomeBinding8 != null) {
                        SingleLayoutAdapter listAdapter = homeFragment.tooltipHolder;
                        if (listAdapter != null) {
                            // Submitting an empty list clears rows the adapter still holds before
                            // the list is hidden.
                            listAdapter.submitList(Collections.emptyList());
                        }
                        fragmentHomeBinding8.dashboardRecyclerView.setVisibility(View.GONE);
                        SectionEmptyBinding sectionEmptyBinding = SectionEmptyBinding.bind(fragmentHomeBinding8.sectionHiddenLayout.root);
                        View view = sectionEmptyBinding.root;
                        TextView textView = sectionEmptyBinding.titleView;
                        // Here items is always empty, so the first test is false and
                        // dashboardState decides: an IdleState value gives GONE, while any other
                        // value, null included, gives VISIBLE.
                        view.setVisibility(!items.isEmpty() || homeFragment.getHomeViewModel().dashboardState.getValue() instanceof IdleState ? View.GONE : View.VISIBLE);
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, homeFragment.requireContext().getDrawable(DrawableIds.ic_content_hidden), null, null);
                        // Title, subtitle and action text come from the view model's current
                        // emptyTitle, emptySubtitle and emptyAction values.
                        ViewUtils.setTextAndDescription(textView, homeFragment.getHomeViewModel().emptyTitle.getValue(), null);
                        ViewUtils.setTextAndDescription(sectionEmptyBinding.subtitleView, homeFragment.getHomeViewModel().emptySubtitle.getValue(), null);
                        TextView actionView = sectionEmptyBinding.actionView;
                        ViewUtils.setTextAndDescription(actionView, homeFragment.getHomeViewModel().emptyAction.getValue(), null);
                        // Tapping the action runs a new callback of kind 21, which opens the
                        // customize-home-screen route.
                        ViewUtils.setOnClick(actionView, new HomeFragmentCallback(homeFragment, 21));
                    }
                }
                // Runs on every path of this branch, even when binding was null, so the loading
                // state always ends.
                homeFragment.getHomeViewModel().setLoadingState(LifecycleState.FINISH);
                return unitValue;
            case 4:
                Boolean it = (Boolean) obj;
                FragmentHomeBinding fragmentHomeBinding9 = homeFragment.binding;
                if (fragmentHomeBinding9 != null) {
                    // Mirrors the Boolean directly into the refresh spinner.
                    fragmentHomeBinding9.swipeRefreshLayout.setRefreshing(it.booleanValue());
                }
                return unitValue;
            case 5:
                String str = (String) obj;
                FragmentHomeBinding fragmentHomeBinding10 = homeFragment.binding;
                if (fragmentHomeBinding10 != null) {
                    // The same string is used as visible text and as the accessibility
                    // description.
                    fragmentHomeBinding10.actionBar.logoTextView.setText(str);
                    fragmentHomeBinding10.actionBar.logoTextView.setContentDescription(str);
                }
                return unitValue;
            case 6:
                // Cases 6 to 9 share one pattern: a label from a string key, the count text, and
                // colours chosen by whether the matching filter state equals true.
                String overdueCount = (String) obj;
                FragmentHomeBinding fragmentHomeBinding11 = homeFragment.binding;
                if (fragmentHomeBinding11 != null) {
                    TextView overdueLabel = fragmentHomeBinding11.overdueLabel;
                    TextView overdueText = fragmentHomeBinding11.overdueTextView;
                    overdueLabel.setText(homeFragment.getHomeViewModel().getString(StringKey.OVERDUE_LABEL.getKey()));
                    overdueText.setText(overdueCount);
                    // areEqual against Boolean.TRUE treats null and false alike, so an unset
                    // filter is styled as off.
                    boolean overdueOn = Intrinsics.areEqual(homeFragment.getHomeViewModel().overdueFilterState.getValue(), Boolean.TRUE);
                    int color = homeFragment.requireContext().getColor(ColorResourceIds.colorGenericGraphite);
                    int color2 = homeFragment.requireContext().getColor(ColorResourceIds.colorGenericDarkGrey);
                    // On gives graphite text and off gives dark grey, for both the label and the
                    // count.
                    overdueLabel.setTextColor(overdueOn ? color : color2);
                    overdueText.setTextColor(overdueOn ? color : color2);
                    // The icon tint is dark red when the filter is on and dark grey when it is
                    // off.
                    overdueText.setCompoundDrawableTintList(ColorStateList.valueOf(homeFragment.requireContext().getColor(overdueOn ? ColorResourceIds.colorGenericDarkRed : ColorResourceIds.colorGenericDarkGrey)));
                    return unitValue;
                }
                return unitValue;
            case 7:
                String dueSoonCount = (String) obj;
                FragmentHomeBinding fragmentHomeBinding12 = homeFragment.binding;
                if (fragmentHomeBinding12 != null) {
                    TextView dueSoonLabel = fragmentHomeBinding12.dueSoonLabel;
                    TextView dueSoonText = fragmentHomeBinding12.dueSoonTextView;
                    dueSoonLabel.setText(homeFragment.getHomeViewModel().getString(StringKey.DUE_SOON_LABEL.getKey()));
                    dueSoonText.setText(dueSoonCount);
                    boolean dueSoonOn = Intrinsics.areEqual(homeFragment.getHomeViewModel().dueSoonFilterState.getValue(), Boolean.TRUE);
                    int color3 = homeFragment.requireContext().getColor(ColorResourceIds.colorGenericGraphite);
                    int color4 = homeFragment.requireContext().getColor(ColorResourceIds.colorGenericDarkGrey);
                    dueSoonLabel.setTextColor(dueSoonOn ? color3 : color4);
                    dueSoonText.setTextColor(dueSoonOn ? color3 : color4);
                    // Same as the overdue branch, except the on tint is yellow.
                    dueSoonText.setCompoundDrawableTintList(ColorStateList.valueOf(homeFragment.requireContext().getColor(dueSoonOn ? ColorResourceIds.colorGenericYellow : ColorResourceIds.colorGenericDarkGrey)));
                    return unitValue;
                }
                return unitValue;
            case 8:
                String readyCount = (String) obj;
                FragmentHomeBinding fragmentHomeBinding13 = homeFragment.binding;
                if (fragmentHomeBinding13 != null) {
                    TextView readyLabel = fragmentHomeBinding13.readyLabel;
                    TextView readyText = fragmentHomeBinding13.readyTextView;
                    readyLabel.setText(homeFragment.getHomeViewModel().getString(StringKey.READY_LABEL.getKey()));
                    readyText.setText(readyCount);
                    boolean readyOn = Intrinsics.areEqual(homeFragment.getHomeViewModel().readyFilterState.getValue(), Boolean.TRUE);
                    int color5 = homeFragment.requireContext().getColor(ColorResourceIds.colorGenericGraphite);
                    int color6 = homeFragment.requireContext().getColor(ColorResourceIds.colorGenericDarkGrey);
                    readyLabel.setTextColor(readyOn ? color5 : color6);
                    readyText.setTextColor(readyOn ? color5 : color6);
                    // Same pattern; the on tint is green here.
                    readyText.setCompoundDrawableTintList(ColorStateList.valueOf(homeFragment.requireContext().getColor(readyOn ? ColorResourceIds.colorGenericGreen : ColorResourceIds.colorGenericDarkGrey)));
                    return unitValue;
                }
                return unitValue;
            case 9:
                String feeOwed = (String) obj;
                FragmentHomeBinding fragmentHomeBinding14 = homeFragment.binding;
                if (fragmentHomeBinding14 != null) {
                    TextView feeOwedLabel = fragmentHomeBinding14.feeOwedLabel;
                    TextView feeOwedText = fragmentHomeBinding14.feeOwedTextView;
                    feeOwedLabel.setText(homeFragment.getHomeViewModel().getString(StringKey.FEE_OWED_LABEL.getKey()));
                    feeOwedText.setText(feeOwed);
                    boolean feeOwedOn = Intrinsics.areEqual(homeFragment.getHomeViewModel().feeOwedFilterState.getValue(), Boolean.TRUE);
                    int color7 = homeFragment.requireContext().getColor(ColorResourceIds.colorGenericGraphite);
                    int color8 = homeFragment.requireContext().getColor(ColorResourceIds.colorGenericDarkGrey);
                    feeOwedLabel.setTextColor(feeOwedOn ? color7 : color8);
                    feeOwedText.setTextColor(feeOwedOn ? color7 : color8);
                    // Same pattern; the on tint is blue here.
                    feeOwedText.setCompoundDrawableTintList(ColorStateList.valueOf(homeFragment.requireContext().getColor(feeOwedOn ? ColorResourceIds.colorGenericBlue : ColorResourceIds.colorGenericDarkGrey)));
                    return unitValue;
                }
                return unitValue;
            case 10:
                String messagesDescription = (String) obj;
                FragmentHomeBinding fragmentHomeBinding15 = homeFragment.binding;
                if (fragmentHomeBinding15 != null) {
                    // Only the message button's accessibility description changes; its image is
                    // set by kind 1.
                    fragmentHomeBinding15.actionBar.libraryMessageImageButton.setContentDescription(messagesDescription);
                    return unitValue;
                }
                return unitValue;
            // Kinds 11 to 21 get the clicked View; the getClass call on it throws
            // NullPointerException only when it is null, and then the branch navigates, passing
            // Presenter.HOME.
            case 11:
                ((View) obj).getClass();
                NavigationHelper.navigate(homeFragment, new ActionDirections(ViewIds.to_library_messages, Presenter.HOME));
                return unitValue;
            case 12:
                ((View) obj).getClass();
                NavigationHelper.navigate(homeFragment, new ToLibraryCardAction(Presenter.HOME));
                return unitValue;
            case 13:
                ((View) obj).getClass();
                NavigationHelper.navigate(homeFragment, new ActionDirections(ViewIds.to_settings_fragment, Presenter.HOME));
                return unitValue;
            case 14:
                ((View) obj).getClass();
                // The if unboxes isLandscapeMode, so a null value would throw
                // NullPointerException.
                Boolean value = homeFragment.getHomeViewModel().isLandscapeMode.getValue();
                if (value) {
                    // The request is made before navigating.
                    homeFragment.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
                    NavigationHelper.navigate(homeFragment, new ActionDirections(ViewIds.to_rfidCheckout, Presenter.HOME));
                    return unitValue;
                }
                // When false, portrait is requested and the plain checkout route opens.
                homeFragment.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                NavigationHelper.navigate(homeFragment, new ActionDirections(ViewIds.to_checkout, Presenter.HOME));
                return unitValue;
            case 15:
                ((View) obj).getClass();
                // Taps on a non-consortia library do nothing.
                if (homeFragment.getHomeViewModel().isConsortia()) {
                    homeFragment.navigateToConsortiaMembers();
                    return unitValue;
                }
                return unitValue;
            case 16:
                ((View) obj).getClass();
                // Identical to kind 15.
                if (homeFragment.getHomeViewModel().isConsortia()) {
                    homeFragment.navigateToConsortiaMembers();
                    return unitValue;
                }
                return unitValue;
            case 17:
                ((View) obj).getClass();
                // Kinds 17 to 20 open the borrowing flow that matches counters 6 to 9: overdue,
                // due soon, ready and fee owed.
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
                // Kind 3 wires the empty-state action button to this kind.
                NavigationHelper.navigate(homeFragment, new ToCustomizeHomeScreen(Presenter.HOME));
                return unitValue;
            // Any kind outside 0 to 21 lands here. obj must be the log's parameter map, and it is
            // filled in place.
            default:
                HashMap params = (HashMap) obj;
                // All values are stored as strings; the fixed entries name the screen and the
                // method, followed by the live consortia flag.
                params.put("screen", "Home");
                params.put("line_number", "611");
                params.put("method_name", "openMemberLibrarySwitcher");
                boolean isConsortia = homeFragment.getHomeViewModel().isConsortia();
                // Boolean.toString gives the text true or false.
                params.put("isConsortia", Boolean.toString(isConsortia));
                // String.valueOf writes the text null when parentLibraryInfo has no value.
                params.put("parent", String.valueOf(homeFragment.getHomeViewModel().parentLibraryInfo.getValue()));
                return unitValue;
        }
    }
}
