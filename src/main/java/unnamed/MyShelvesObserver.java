/*
 * Handles values passed in for the shelves fragment, using one callback class whose kind field
 * picks the branch that runs on each invoke. Each branch casts its argument to the type it expects
 * and acts on the same fragment. Kind 0 rebuilds the shelf list from the loaded shelves plus an
 * optional dashboard carousel. Kinds 1 and 3 show success snackbars, and 3 also restarts loading.
 * Kind 2 shows a dialog or an error, 4 to 6 update the toolbar avatar and initials, and any other
 * kind sends a view event for a BibsData and navigates.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.selsanex.core.datamodels.AnalyticsScreenName;
import com.selsanex.core.datamodels.BibsData;
import com.selsanex.core.datamodels.BriefInfo;
import com.selsanex.core.datamodels.DashboardData;
import com.selsanex.core.datamodels.DashboardSection;
import com.selsanex.core.datamodels.ShelfDataModelShelf;
import com.selsanex.core.datamodels.ShelfType;
import com.selsanex.core.datamodels.ShelvesDataModel;
import com.selsanex.helpers.Arguments;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment;
import com.selsanex.ui.viewhelpers.NavigationFlow;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.MenuItemCompat;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MyShelvesObserver implements Function1<Object, Object> {
    /**
     * Selects the branch of invoke: 0 to 6 pick their own cases, and any other value, negatives
     * included, falls to the default branch, which expects a BibsData argument.
     */
    public final int kind;
    public final MyShelvesFragment fragment;

    public MyShelvesObserver(MyShelvesFragment myShelvesFragment, int i) {
        this.kind = i;
        this.fragment = myShelvesFragment;
    }

    /**
     * The argument must have the type the chosen branch casts to, or the cast throws
     * ClassCastException; kind 0 accepts a null section, while kind 2 turns null into
     * NoWhenBranchMatchedException. Every branch that completes returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        View actionView;
        NavigationFlow navigationFlow;
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        MyShelvesFragment myShelvesFragment = this.fragment;
        switch (i) {
            case 0:
                DashboardSection dashboardSection = (DashboardSection) obj;
                // Only a LoadedState yields shelves; any other state, or no value at all, leaves
                // shelvesInfo null, so the list is not resubmitted, though the toolbar is still
                // prepared below.
                Object loadedInfo = null;
                Object value = myShelvesFragment.getShelvesViewModel().shelvesLiveData.getValue();
                if (value instanceof LoadedState) {
                    Object loadedValue = ((LoadedState) value).value;
                    loadedInfo = (ShelvesDataModel) loadedValue;
                }
                ShelvesDataModel shelvesInfo = (ShelvesDataModel) loadedInfo;
                if (shelvesInfo != null) {
                    MultiTypeAdapter listAdapter2 = myShelvesFragment.listAdapter;
                    if (listAdapter2 == null) {
                        // This Kotlin intrinsic always throws, so the throw null after it never
                        // runs; the same pattern guards binding and sharedPreferenceStorage
                        // further down.
                        Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                        throw null;
                    }
                    ShelvesViewModel shelvesViewModel = myShelvesFragment.getShelvesViewModel();
                    ArrayList arrayList = new ArrayList();
                    // orEmpty turns a null shelves list into an empty one, so no shelf rows are
                    // added instead of failing.
                    Iterator<ShelfDataModelShelf> it = CollectionsKt.orEmpty(shelvesInfo.getShelves()).iterator();
                    while (it.hasNext()) {
                        ShelfDataModelShelf next = it.next();
                        ShelfType nameKey = next.getName();
                        // Label fallback chain: the view model's resolved text for the type's
                        // value, else the type's identifier, else an empty string when the shelf
                        // has no type.
                        String resolveName = nameKey != null ? shelvesViewModel.resolveName(nameKey.getValue()) : null;
                        if (resolveName == null) {
                            resolveName = nameKey != null ? nameKey.getIdentifier() : "";
                        }
                        // The item count is shown as text; for example, a shelf with 3 items gives
                        // "3".
                        String valueOf = String.valueOf(next.getItems().size());
                        // Every shelf row gets the same attributes: no badge and regular style.
                        ShelfBadge shelfBadge = ShelfBadge.NONE;
                        ShelfStyle shelfStyle = ShelfStyle.REGULAR;
                        ShelfAttributes shelfAttributes = new ShelfAttributes(shelfBadge, shelfStyle);
                        String name = nameKey != null ? nameKey.getIdentifier() : "";
                        // The switch tests the hash first and then equals, so a different string
                        // that shares a hash with one of these names still falls to
                        // SHELVES_DEFAULT; a shelf without a type uses "" and also gets the
                        // default.
                        switch (name.hashCode()) {
                            case -1402931637:
                                if (name.equals("completed")) {
                                    navigationFlow = NavigationFlow.SHELVES_COMPLETED;
                                    break;
                                }
                                navigationFlow = NavigationFlow.SHELVES_DEFAULT;
                                break;
                            case -753541113:
                                if (name.equals("in_progress")) {
                                    navigationFlow = NavigationFlow.SHELVES_IN_PROGRESS;
                                    break;
                                }
                                navigationFlow = NavigationFlow.SHELVES_DEFAULT;
                                break;
                            case 1420375958:
                                if (name.equals("for_later")) {
                                    navigationFlow = NavigationFlow.SHELVES_FOR_LATER;
                                    break;
                                }
                                navigationFlow = NavigationFlow.SHELVES_DEFAULT;
                                break;
                            default:
                                navigationFlow = NavigationFlow.SHELVES_DEFAULT;
                                break;
                        }
                        ShelfType nameKey2 = next.getName();
                        // The navigation title key is the raw type value, not the resolved label;
                        // the SHELVES key is used when the shelf has no type.
                        String titleKey = nameKey2 != null ? nameKey2.getValue() : StringKey.SHELVES.getKey();
                        NavigationParams navigationParams = new NavigationParams(titleKey, navigationFlow, Presenter.MY_SHELVES);
                        // Each shelf contributes two rows, its item and then a divider, so 3
                        // shelves produce 6 rows before any carousel.
                        arrayList.add(new ShelfItem(resolveName, shelfAttributes, valueOf, new NavigationAction(navigationParams)));
                        arrayList.add(SectionDividerMarginsItem.INSTANCE);
                    }
                    if (dashboardSection != null) {
                        // Only the first DashboardData of the section is used; a null section, an
                        // empty section list or an empty item list adds no carousel.
                        DashboardData dashboardData = (DashboardData) CollectionsKt.firstOrNull(dashboardSection.getList());
                        List list = dashboardData != null ? dashboardData.getList() : null;
                        if (list == null) {
                            list = Collections.emptyList();
                        }
                        if (!list.isEmpty()) {
                            String title = dashboardSection.getTitle();
                            // A null title, or one the view model cannot resolve, shows "No Name".
                            String resolve = title != null ? shelvesViewModel.resolveName(title) : null;
                            if (resolve == null) {
                                resolve = "No Name";
                            }
                            // Header and carousel are added only together, and always after all
                            // shelf rows.
                            arrayList.add(new ShelvesSectionHeaderItem(resolve));
                            arrayList.add(new ShelvesCarouselItem(list));
                        }
                    }
                    // The whole list is built first and handed to the adapter in one call.
                    listAdapter2.submitList(arrayList);
                }
                // This runs after every section update, whether or not shelves were loaded.
                FragmentMyShelvesBinding itemBinding4 = myShelvesFragment.binding;
                if (itemBinding4 != null) {
                    ToolbarHelper.prepare(itemBinding4.toolbar);
                    return unitValue;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                Pair pair = (Pair) obj;
                // The first element is the flag that decides whether anything is shown; when it is
                // false nothing happens.
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    FragmentMyShelvesBinding itemBinding42 = myShelvesFragment.binding;
                    if (itemBinding42 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CoordinatorLayout constraintLayout = itemBinding42.root;
                    SnackbarBuilder Create = SnackbarUtils.Create(constraintLayout);
                    // The second element is compared by identity with RefreshType.MANUAL: that
                    // value picks the manual-refresh text, and anything else, null included, picks
                    // the auto-refresh text.
                    SnackbarUtils.SetMessage(Create, pair.getSecond() == RefreshType.MANUAL ? myShelvesFragment.getAccountViewModel().getManualRefreshText() : myShelvesFragment.getAccountViewModel().getAutoRefreshText(), MessageType.SUCCESS);
                    Create.Show();
                }
                return unitValue;
            case 2:
                ShelvesEffect shelvesEffect = (ShelvesEffect) obj;
                // Effects are matched by subtype; null or any other subtype reaches the final else
                // and throws NoWhenBranchMatchedException.
                if (shelvesEffect instanceof ShowDialogEffect) {
                    Context requireContext = myShelvesFragment.requireContext();
                    ShowDialogEffect showDialogEffect = (ShowDialogEffect) shelvesEffect;
                    // The runner built from the fragment and the effect is handed to the dialog
                    // helper together with the effect's dialog.
                    TaskRunner taskRunner = new TaskRunner(29, myShelvesFragment, shelvesEffect);
                    ContextUtils.showDialog(requireContext, showDialogEffect.dialog, taskRunner);
                    return unitValue;
                } else if (shelvesEffect instanceof ShowErrorEffect) {
                    FragmentMyShelvesBinding itemBinding43 = myShelvesFragment.binding;
                    if (itemBinding43 != null) {
                        CoordinatorLayout constraintLayout2 = itemBinding43.root;
                        SnackbarBuilder Create2 = SnackbarUtils.Create(constraintLayout2);
                        // Error effects use the CRITICAL message type with the message carried in
                        // the effect's data.
                        SnackbarUtils.SetMessage(Create2, ((ShowErrorEffect) shelvesEffect).data.message, MessageType.CRITICAL);
                        Create2.Show();
                        return unitValue;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            case 3:
                Boolean isRefreshed = (Boolean) obj;
                // A false flag does nothing; true shows the success message and then restarts
                // loading as below.
                if (isRefreshed) {
                    FragmentMyShelvesBinding itemBinding44 = myShelvesFragment.binding;
                    if (itemBinding44 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CoordinatorLayout constraintLayout3 = itemBinding44.root;
                    SnackbarBuilder Create3 = SnackbarUtils.Create(constraintLayout3);
                    SnackbarUtils.SetMessage(Create3, myShelvesFragment.getAccountViewModel().getSuccessMessage(), MessageType.SUCCESS);
                    Create3.Show();
                    // The dashboard is put into the loading state before any refresh work starts.
                    LoadingState loadingState = LoadingState.INSTANCE;
                    myShelvesFragment.getShelvesViewModel().dashboardLiveData.setValue(loadingState);
                    ShelvesViewModel shelvesViewModel3 = myShelvesFragment.getShelvesViewModel();
                    if (!(shelvesViewModel3.dashboardLiveData.getValue() instanceof LoadedState)) {
                        shelvesViewModel3.dashboardLiveData.setValue(loadingState);
                    }
                    TaskScope coroutineScope = shelvesViewModel3.coroutineScope;
                    // The refresh task is launched only when the view model has a scope; without
                    // one it is skipped, but the refresh calls below still run.
                    if (coroutineScope != null) {
                        Launcher.launch(coroutineScope, null, null, new ShelvesRefreshTask(shelvesViewModel3, null), 3);
                    }
                    shelvesViewModel3.refresh();
                    myShelvesFragment.getShelvesViewModel().refresh();
                    myShelvesFragment.getAccountViewModel().refresh();
                    // The analytics view model is told the shelves changed, using the same true
                    // flag, and the fragment reloads its content last.
                    myShelvesFragment.getAnalyticsViewModel().shelvesChanged.setValue(isRefreshed);
                    myShelvesFragment.reloadContent();
                }
                return unitValue;
            case 4:
                String str = (String) obj;
                FragmentMyShelvesBinding itemBinding45 = myShelvesFragment.binding;
                if (itemBinding45 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Toolbar toolbar = itemBinding45.toolbar;
                // Shows the avatar image in place of the initials: the initials view is hidden (8
                // is View.GONE), and the avatar inside the switch menu item's action view is made
                // visible (0 is View.VISIBLE).
                View initialsView = myShelvesFragment.getInitialsView(toolbar);
                if (initialsView != null) {
                    initialsView.setVisibility(8);
                }
                MenuItem switchMenuItem = myShelvesFragment.getSwitchMenuItem(toolbar);
                actionView = switchMenuItem.getActionView();
                // A menu item without an action view, or an action view without the avatar, skips
                // the image load.
                CircleImageView circleImageView = actionView == null ? null : (CircleImageView) actionView.findViewById(ViewIds.avatar);
                if (circleImageView != null) {
                    circleImageView.setVisibility(0);
                    // Glide loads the given string as the image source into the avatar.
                    Glide.with(circleImageView.getContext()).load(str).into(circleImageView);
                }
                return unitValue;
            case 5:
                String str2 = (String) obj;
                FragmentMyShelvesBinding itemBinding48 = myShelvesFragment.binding;
                if (itemBinding48 != null) {
                    // Only the initials text changes here; visibility stays as cases 4 and 6 left
                    // it.
                    TextView initialsView2 = myShelvesFragment.getInitialsView(itemBinding48.toolbar);
                    if (initialsView2 != null) {
                        initialsView2.setText(str2);
                    }
                    return unitValue;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 6:
                String str3 = (String) obj;
                FragmentMyShelvesBinding itemBinding49 = myShelvesFragment.binding;
                if (itemBinding49 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Inverse of case 4: the avatar is hidden and the initials are shown with the
                // given text.
                CircleImageView circleImageView2 = null;
                Toolbar toolbar3 = itemBinding49.toolbar;
                MenuItem switchMenuItem2 = myShelvesFragment.getSwitchMenuItem(toolbar3);
                if ((actionView = switchMenuItem2.getActionView()) != null) {
                    circleImageView2 = (CircleImageView) actionView.findViewById(ViewIds.avatar);
                }
                if (circleImageView2 != null) {
                    circleImageView2.setVisibility(8);
                }
                TextView initialsView3 = myShelvesFragment.getInitialsView(toolbar3);
                if (initialsView3 != null) {
                    initialsView3.setVisibility(0);
                    initialsView3.setText(str3);
                    // The same title text serves as the initials' content description and, below,
                    // as the switch item's title and tooltip.
                    initialsView3.setContentDescription(myShelvesFragment.getShelvesViewModel().getTitleText());
                }
                MenuItem switchMenuItem3 = myShelvesFragment.getSwitchMenuItem(toolbar3);
                switchMenuItem3.setTitle(myShelvesFragment.getShelvesViewModel().getTitleText());
                MenuItemCompat.setTooltipText(switchMenuItem3, myShelvesFragment.getShelvesViewModel().getTitleText());
                return unitValue;
            default:
                BibsData bibsData = (BibsData) obj;
                ShelvesViewModel shelvesViewModel2 = myShelvesFragment.getShelvesViewModel();
                String analyticsTitleAccessibilityLabel = bibsData.getAnalyticsTitleAccessibilityLabel();
                String format = null;
                // Label handling: the for-later key is looked up directly as a string, and any
                // other non-null label fills the "format" slot of the title template; a null label
                // leaves format null for the analytics event.
                if (analyticsTitleAccessibilityLabel != null) {
                    if (analyticsTitleAccessibilityLabel.equals(StringKey.HOME_FOR_LATER_SHELF_ACCESSIBILITY_LABEL.getKey())) {
                        format = shelvesViewModel2.getString(analyticsTitleAccessibilityLabel);
                    } else {
                        format = shelvesViewModel2.getFormattedString(StringKey.HOME_FORMAT_TITLE_ACCESSIBILITY_LABEL.getKey(), MapsKt.hashMapOf(new Pair("format", analyticsTitleAccessibilityLabel)));
                    }
                }
                AnalyticsTracker analyticsTracker = myShelvesFragment.getAnalyticsViewModel();
                SharedPreferenceStorage sharedPreferenceStorage = myShelvesFragment.sharedPreferenceStorage;
                if (sharedPreferenceStorage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferenceStorage");
                    throw null;
                }
                // The analytics event is sent before navigating and needs the preference storage
                // to be set, otherwise the check above throws.
                AnalyticsEvents.sendBibViewEvent(AnalyticsScreenName.SHELVES, format, bibsData, analyticsTracker, sharedPreferenceStorage);
                String key = StringResource.BIB_ABOUT_THIS_TITLE.getKey();
                NavigationFlow navigationFlow2 = NavigationFlow.BIBS;
                BriefInfo briefInfo = bibsData.getBriefInfo();
                // A bib without brief info or without an id navigates with an empty "bibId"
                // argument.
                String id = briefInfo != null ? briefInfo.getId() : null;
                if (id == null) {
                    id = "";
                }
                NavigationParams navigationParams2 = new NavigationParams(key, navigationFlow2, Presenter.MY_SHELVES, new Arguments(MapsKt.hashMapOf(new Pair("bibId", id))));
                // The web fragment receives the arguments, presenter, flow and title key taken
                // from the parameters just built.
                NavigationHelper.navigate(myShelvesFragment, new ToWebFragment(navigationParams2.getArguments(), Presenter.MY_SHELVES, navigationParams2.getFlow(), navigationParams2.getTitleKey()));
                return unitValue;
        }
    }
}
