/*
 * Bundles many unrelated two-argument callbacks into one class. The kind chosen at construction
 * picks a branch of invoke, and target supplies the object that branch casts and works on. Most
 * branches draw a screen: they read current view-model values into a state object, keep click
 * handlers across passes through the composer in p1, and pass both to a render call. Other
 * branches react to fragment results held in a Bundle, build and order home dashboard sections,
 * feed sets of changed objects into lock-guarded registries, check that a flow emission comes from
 * the collecting coroutine, or search text for given characters or strings. Branches share no
 * state beyond the two final fields.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import com.selsanex.core.datamodels.Branding;
import com.selsanex.core.datamodels.DashboardData;
import com.selsanex.core.datamodels.DashboardSection;
import com.selsanex.core.datamodels.DashboardSectionType;
import com.selsanex.core.datamodels.HomeCustomizationDataModel;
import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.ui.fragments.checkout.rfidcheckout.help.CheckoutHelpFragment;
import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessFragment;
import com.selsanex.ui.fragments.feedback.list.FeedbackListFragment;
import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailFragment;
import com.selsanex.ui.fragments.mainfragments.search.savedsearch.viewall.SavedSearchFragment;
import com.selsanex.ui.fragments.onboarding.forgotpassword.ForgotPasswordSuccessFragment;
import com.selsanex.ui.fragments.pushnotification.PushNotificationPermissionDialogFragment;
import com.selsanex.ui.fragments.settings.interaction.notificationsettings.NotificationSettingsFragment;
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment;
import com.selsanex.ui.fragments.settings.interaction.version.AppVersionFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class TargetDispatchFunction implements ft2 {
    /**
     * Selects the branch of invoke. Values 0 to 27 each have their own case, and every other value
     * falls to the default string search. A target whose type does not match the case fails with
     * ClassCastException at the first cast.
     */
    public final int kind;
    /**
     * The object each case casts and acts on. Its expected type depends on kind: for example an
     * AppVersionFragment for 0, a char array for 27, and a List of String for the default branch.
     */
    public final Object target;

    public TargetDispatchFunction(int kind, int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    public TargetDispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                AppVersionFragment appVersionFragment = (AppVersionFragment) obj;
                x21 composer = (x21) p1;
                int intValue = ((Integer) p2).intValue();
                Object obj2 = w21.a;
                av2 composerImpl = (av2) composer;
                // Both arguments to O come from the flags in p2. With p2 = 2 they are 0 and false;
                // with p2 = 3 they are 1 and true. When O returns false, R is called instead and
                // no state is built or rendered.
                if (composerImpl.O(intValue & 1, (intValue & 3) != 2)) {
                    // The state is rebuilt on each pass by reading every view-model value at that
                    // moment. navigationLabel is asked for the BACK action.
                    AppVersionState appVersionState = new AppVersionState((String) appVersionFragment.getViewModel().title.getValue(), (String) appVersionFragment.getViewModel().versionLabel.getValue(), (String) appVersionFragment.getViewModel().versionValue.getValue(), (String) appVersionFragment.getViewModel().buildLabel.getValue(), (String) appVersionFragment.getViewModel().buildValue.getValue(), ((Boolean) appVersionFragment.getViewModel().decodeTagVisible.getValue()).booleanValue(), appVersionFragment.getViewModel().navigationLabel(DismissAction.BACK));
                    boolean changed = composerImpl.h(appVersionFragment);
                    Object nextSlot = composerImpl.L();
                    // A new ActionDispatcher is built and handed to g0 only when h reports true or
                    // L returns w21.a. Otherwise the object L returned is reused, so render gets
                    // the same handler across passes.
                    if (changed || nextSlot == obj2) {
                        nextSlot = new ActionDispatcher(4, appVersionFragment);
                        composerImpl.g0(nextSlot);
                    }
                    rs2 callable2 = (rs2) nextSlot;
                    boolean changed2 = composerImpl.h(appVersionFragment);
                    Object nextSlot2 = composerImpl.L();
                    // Same lookup pattern as the first handler, but here the stored object is a
                    // MethodReferenceAction bound to onDecodeTagClick. It is cast through hp3
                    // before render takes it as rs2.
                    if (changed2 || nextSlot2 == obj2) {
                        nextSlot2 = new MethodReferenceAction(0, appVersionFragment, AppVersionFragment.class, "onDecodeTagClick", "onDecodeTagClick()V", 0, 0, 1);
                        composerImpl.g0(nextSlot2);
                    }
                    AppVersionScreen.render(appVersionState, callable2, (rs2) ((hp3) nextSlot2), composerImpl, 0);
                } else {
                    composerImpl.R();
                }
                return vr7.a;
            case 1:
                ContentCallback contentCallback = (ContentCallback) obj;
                // Only the composer from p1 is passed on; the target itself is the content being
                // drawn.
                ComposeHelper.render(contentCallback, (x21) p1, eh8.e(1));
                return vr7.a;
            case 2:
                ErrorScreenHolder errorScreenHolder = (ErrorScreenHolder) obj;
                x21 composer2 = (x21) p1;
                int intValue2 = ((Integer) p2).intValue();
                av2 composerImpl2 = (av2) composer2;
                if (composerImpl2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    String str = (String) ((LocalizedStrings) errorScreenHolder.viewModelLazy.getValue()).errorTitle.getValue();
                    BaseBundle arguments = errorScreenHolder.Y;
                    // The detail text comes from the argument Bundle Y. When Y is null or holds no
                    // errorDetails entry, the empty string is used, so ErrorState never receives a
                    // null detail.
                    String string = arguments != null ? arguments.getString("errorDetails") : null;
                    if (string == null) {
                        string = "";
                    }
                    ErrorState errorState = new ErrorState(str, string, ((LocalizedStrings) errorScreenHolder.viewModelLazy.getValue()).navigationLabel(DismissAction.BACK));
                    boolean changedInstance = composerImpl2.h(errorScreenHolder);
                    Object nextSlot3 = composerImpl2.L();
                    if (changedInstance || nextSlot3 == w21.a) {
                        nextSlot3 = new ActionDispatcher(16, errorScreenHolder);
                        composerImpl2.g0(nextSlot3);
                    }
                    ErrorScreen.render(errorState, (rs2) nextSlot3, composerImpl2, 0);
                } else {
                    composerImpl2.R();
                }
                return vr7.a;
            case 3:
                CheckoutHelpFragment checkoutHelpFragment = (CheckoutHelpFragment) obj;
                x21 composer3 = (x21) p1;
                int intValue3 = ((Integer) p2).intValue();
                av2 composerImpl3 = (av2) composer3;
                if (composerImpl3.O(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Unlike the other screens, which use BACK, the checkout help screen asks for
                    // the CLOSE navigation label.
                    CheckoutHelpState checkoutHelpState = new CheckoutHelpState((String) ((CheckoutHelpViewModel) checkoutHelpFragment.checkoutViewModel.getValue()).title.getValue(), (String) ((CheckoutHelpViewModel) checkoutHelpFragment.checkoutViewModel.getValue()).subtitle.getValue(), (String) ((CheckoutHelpViewModel) checkoutHelpFragment.checkoutViewModel.getValue()).description.getValue(), (String) ((CheckoutHelpViewModel) checkoutHelpFragment.checkoutViewModel.getValue()).buttonLabel.getValue(), ((CheckoutHelpViewModel) checkoutHelpFragment.checkoutViewModel.getValue()).navigationLabel(DismissAction.CLOSE));
                    boolean changed3 = composerImpl3.h(checkoutHelpFragment);
                    Object nextSlot4 = composerImpl3.L();
                    if (changed3 || nextSlot4 == w21.a) {
                        nextSlot4 = new ActionDispatcher(18, checkoutHelpFragment);
                        composerImpl3.g0(nextSlot4);
                    }
                    CheckoutHelpScreen.render(checkoutHelpState, (rs2) nextSlot4, composerImpl3, 0);
                } else {
                    composerImpl3.R();
                }
                return vr7.a;
            case 4:
                CheckoutScreenHolder checkoutScreenHolder = (CheckoutScreenHolder) obj;
                x21 composer4 = (x21) p1;
                int intValue4 = ((Integer) p2).intValue();
                av2 composerImpl4 = (av2) composer4;
                if (composerImpl4.O(intValue4 & 1, (intValue4 & 3) != 2)) {
                    String errorMessage = (String) ((BarcodeCheckoutViewModel) checkoutScreenHolder.viewModelLazy.getValue()).errorMessage.getValue();
                    // This screen takes no callbacks; only the current errorMessage from the
                    // barcode checkout view model is wrapped and drawn.
                    ErrorBanner.render(new ErrorBannerState(errorMessage), composerImpl4, 0);
                } else {
                    composerImpl4.R();
                }
                return vr7.a;
            case 5:
                v20 rememberDispatcher = (v20) obj;
                // Each instanceof test below runs independently. An object of several of these
                // types is handled by every matching block, in this order.
                if (p2 instanceof f21) {
                    f21 rememberHolder = (f21) p2;
                    mu4 heldSet = (mu4) rememberDispatcher.h;
                    // The mu4 held in h is created on first use and kept on the dispatcher, so
                    // later holders are added to the same instance.
                    if (heldSet == null) {
                        heldSet = new mu4();
                        rememberDispatcher.h = heldSet;
                    }
                    heldSet.k(rememberHolder);
                    ((yu4) rememberDispatcher.f).b(rememberHolder);
                }
                if (p2 instanceof ev2) {
                    // ev2 objects go straight to e on the dispatcher.
                    rememberDispatcher.e((ev2) p2);
                }
                // u16 objects have c called on them directly.
                if (p2 instanceof u16) {
                    ((u16) p2).c();
                }
                return vr7.a;
            case 6:
                FeedbackInputSuccessFragment feedbackInputSuccessFragment = (FeedbackInputSuccessFragment) obj;
                x21 composer6 = (x21) p1;
                int intValue6 = ((Integer) p2).intValue();
                av2 composerImpl6 = (av2) composer6;
                if (composerImpl6.O(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // iconResource is cast to Integer and not unboxed, so a null icon passes into
                    // the state without throwing.
                    FeedbackSuccessState feedbackSuccessState = new FeedbackSuccessState((String) ((FeedbackSuccessViewModel) feedbackInputSuccessFragment.viewModelLazy.getValue()).title.getValue(), (String) ((FeedbackSuccessViewModel) feedbackInputSuccessFragment.viewModelLazy.getValue()).message.getValue(), (String) ((FeedbackSuccessViewModel) feedbackInputSuccessFragment.viewModelLazy.getValue()).buttonLabel.getValue(), (Integer) ((FeedbackSuccessViewModel) feedbackInputSuccessFragment.viewModelLazy.getValue()).iconResource.getValue());
                    boolean changed5 = composerImpl6.h(feedbackInputSuccessFragment);
                    Object nextSlot5 = composerImpl6.L();
                    if (changed5 || nextSlot5 == w21.a) {
                        nextSlot5 = new ActionDispatcher(27, feedbackInputSuccessFragment);
                        composerImpl6.g0(nextSlot5);
                    }
                    FeedbackSuccessScreen.render(feedbackSuccessState, (rs2) nextSlot5, composerImpl6, 0);
                } else {
                    composerImpl6.R();
                }
                return vr7.a;
            case 7:
                FeedbackListFragment feedbackListFragment = (FeedbackListFragment) obj;
                String str2 = (String) p1;
                // handleFragmentResult runs only when hasFlag finds isDismissed set in the result
                // Bundle for this request key.
                if (BundleUtils.hasFlag((Bundle) p2, str2, "isDismissed")) {
                    feedbackListFragment.handleFragmentResult();
                }
                return vr7.a;
            case 8:
                ForgotPasswordSuccessFragment forgotPasswordSuccessFragment = (ForgotPasswordSuccessFragment) obj;
                x21 composer8 = (x21) p1;
                int intValue8 = ((Integer) p2).intValue();
                Object obj4 = w21.a;
                av2 composerImpl8 = (av2) composer8;
                if (composerImpl8.O(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // Same pattern as the app-version screen: a fresh state, then two cached
                    // handlers. Here the back handler is a FragmentCallback and the second is
                    // bound to onContinueClick.
                    ForgotPasswordSuccessState forgotPasswordSuccessState = new ForgotPasswordSuccessState((String) forgotPasswordSuccessFragment.getForgotPasswordSuccessViewModel().title.getValue(), (String) forgotPasswordSuccessFragment.getForgotPasswordSuccessViewModel().message.getValue(), (String) forgotPasswordSuccessFragment.getForgotPasswordSuccessViewModel().instructions.getValue(), (String) forgotPasswordSuccessFragment.getForgotPasswordSuccessViewModel().buttonLabel.getValue(), forgotPasswordSuccessFragment.getForgotPasswordSuccessViewModel().navigationLabel(DismissAction.BACK));
                    boolean changed7 = composerImpl8.h(forgotPasswordSuccessFragment);
                    Object nextSlot6 = composerImpl8.L();
                    if (changed7 || nextSlot6 == obj4) {
                        nextSlot6 = new FragmentCallback(0, forgotPasswordSuccessFragment);
                        composerImpl8.g0(nextSlot6);
                    }
                    rs2 callable22 = (rs2) nextSlot6;
                    boolean changed8 = composerImpl8.h(forgotPasswordSuccessFragment);
                    Object nextSlot7 = composerImpl8.L();
                    if (changed8 || nextSlot7 == obj4) {
                        nextSlot7 = new MethodReferenceAction(0, forgotPasswordSuccessFragment, ForgotPasswordSuccessFragment.class, "onContinueClick", "onContinueClick()V", 0, 0, 5);
                        composerImpl8.g0(nextSlot7);
                    }
                    ForgotPasswordSuccessScreen.render(forgotPasswordSuccessState, callable22, (rs2) ((hp3) nextSlot7), composerImpl8, 0);
                } else {
                    composerImpl8.R();
                }
                return vr7.a;
            case 9:
                x21 composer9 = (x21) p1;
                int intValue9 = ((Integer) p2).intValue();
                av2 composerImpl9 = (av2) composer9;
                if (composerImpl9.O(intValue9 & 1, (intValue9 & 3) != 2)) {
                    throw null;
                }
                composerImpl9.R();
                return vr7.a;
            case 10:
                // Builds the dashboard section list. p1 is a mutable list of sections already
                // gathered, and p2 is an empty-state value used only when that list ends up empty.
                // The branch may append a custom-links section, then orders the list and pushes
                // either the empty state or a LoadedState into dashboardState.
                HomeDashboardViewModel dashboardViewModel3 = (HomeDashboardViewModel) obj;
                ArrayList arrayList = (ArrayList) p1;
                EmptyLoadState emptyLoadState = (EmptyLoadState) p2;
                ActionDispatcher4 actionDispatcher4 = dashboardViewModel3.dashboardState;
                DashboardSectionKey dashboardSectionKey = DashboardSectionKey.LINKS;
                Iterable customizations = dashboardViewModel3.userSession.getHomeCustomizations();
                Object found = null;
                // Linear search for the first customization whose header is LINKS. found stays
                // null when the customization list is null or no entry matches.
                if (customizations != null) {
                    Iterator it = customizations.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        } else {
                            found = it.next();
                            if (((HomeCustomizationDataModel) found).getHeader() == dashboardSectionKey) {
                                break;
                            }
                        }
                    }
                }
                HomeCustomizationDataModel homeCustomizationDataModel = (HomeCustomizationDataModel) found;
                // The custom links section is skipped only when it is explicitly hidden
                if (homeCustomizationDataModel == null || homeCustomizationDataModel.isVisible()) {
                    List list = (List) dashboardViewModel3.customLinksRepository.getCustomLinks();
                    DashboardData dashboardData = null;
                    // A links section is built only for a non-null, non-empty list; otherwise
                    // nothing is appended.
                    if (list != null && !list.isEmpty()) {
                        dashboardData = new DashboardData(null, list, false, null, null, null, null, 125, null);
                    }
                    if (dashboardData != null) {
                        DashboardSectionType sectionType = DashboardSectionType.CUSTOM_LINKS;
                        // The section is added to the caller's list from p1, so that list is
                        // changed in place.
                        arrayList.add(new DashboardSection(sectionType, DashboardSectionKey.LINKS.getKey(), de9.g(dashboardData), false, null, sectionType.ordinal(), 24, null));
                    }
                }
                // isLoading is set to false only on this empty path. An empty list with a null
                // empty state still falls through and publishes a LoadedState with no sections.
                if (arrayList.isEmpty() && emptyLoadState != null) {
                    actionDispatcher4.update(emptyLoadState);
                    dashboardViewModel3.isLoading.update(Boolean.FALSE);
                } else {
                    SectionsState sectionsState = (SectionsState) dashboardViewModel3.sectionsSettings.getValue();
                    // The sections are first sorted with SectionComparator(26). One of two
                    // reorderings may then replace that order; when neither flag applies, this
                    // sorted list is published as it is.
                    List b0 = uy0.b0(arrayList, new SectionComparator(26));
                    boolean useCustomOrder = sectionsState.useCustomOrder;
                    // The fixed order applies only when useDefaultOrder is true and useCustomOrder
                    // is false. When both are true, the custom-order branch wins.
                    if (sectionsState.useDefaultOrder && !useCustomOrder) {
                        Iterable fixedOrder = de9.h(new DashboardSectionType[]{DashboardSectionType.STAFF_LIST, DashboardSectionType.EVENTS, DashboardSectionType.FOR_LATER_SHELF, DashboardSectionType.BIBS, DashboardSectionType.ON_ORDER, DashboardSectionType.CUSTOM_LINKS, DashboardSectionType.ONLINE_RESOURCES, DashboardSectionType.BLOGS, DashboardSectionType.NEWS});
                        int g = aj4.g(vy0.o(b0, 10));
                        if (g < 16) {
                            g = 16;
                        }
                        // The map capacity is never below 16. Sections are keyed by type, so a
                        // later section of the same type replaces an earlier one and only one
                        // section per type survives.
                        LinkedHashMap linkedHashMap2 = new LinkedHashMap(g);
                        for (Object obj5 : b0) {
                            linkedHashMap2.put(((DashboardSection) obj5).getType(), obj5);
                        }
                        ArrayList arrayList2 = new ArrayList();
                        // The output follows the fixed type list. Types with no section are
                        // skipped, and sections whose type is not among these nine are dropped.
                        // For example, sections of types NEWS and EVENTS come out as EVENTS, then
                        // NEWS.
                        for (Object typeItem : fixedOrder) {
                            Object obj6 = linkedHashMap2.get((DashboardSectionType) typeItem);
                            if (obj6 != null) {
                                arrayList2.add(obj6);
                            }
                        }
                        b0 = arrayList2;
                    } else if (useCustomOrder) {
                        UserSession userSession = sectionsState.userSession;
                        LibraryInformationRepository libraryInformationRepository = (LibraryInformationRepository) sectionsState.libraryInformationRepository;
                        LibraryInformation libraryInformation = libraryInformationRepository.getLibraryInformation();
                        Integer num;
                        Branding branding;
                        String primaryBrandColor;
                        // The brand color is parsed only when library information, its branding
                        // and its primary color are all present. Otherwise num stays null and is
                        // passed on to any inserted customization.
                        if (libraryInformation != null && (branding = libraryInformation.getBranding()) != null
                                && (primaryBrandColor = branding.getPrimaryBrandColor()) != null) {
                            num = TextSupport.parseColor(primaryBrandColor);
                        } else {
                            num = null;
                        }
                        Iterable customizations2 = userSession.getHomeCustomizations();
                        ArrayList arrayList4;
                        // Only customizations whose header is among the DashboardSectionKey
                        // entries are kept. A null list from the session yields an empty list, so
                        // the steps below need no null check.
                        if (customizations2 != null) {
                            ArrayList arrayList3 = new ArrayList();
                            for (Object obj7 : customizations2) {
                                HomeCustomizationDataModel model7 = (HomeCustomizationDataModel) obj7;
                                a42 entries = DashboardSectionKey.getEntries();
                                if (((c42) entries).contains(model7.getHeader())) {
                                    arrayList3.add(obj7);
                                }
                            }
                            arrayList4 = new ArrayList(arrayList3);
                        } else {
                            arrayList4 = new ArrayList();
                        }
                        Iterator it3 = arrayList4.iterator();
                        // i3 ends as the index of the first EVENTS customization, or -1 when there
                        // is none. For example, headers LINKS then EVENTS give i3 = 1.
                        int i3 = 0;
                        while (true) {
                            if (!it3.hasNext()) {
                                i3 = -1;
                                break;
                            } else if (((HomeCustomizationDataModel) it3.next()).getHeader() == DashboardSectionKey.EVENTS) {
                                break;
                            } else {
                                i3++;
                            }
                        }
                        boolean hasRegisteredEvents = false;
                        // This scan detects whether a registered-events entry already exists, so a
                        // second one is not inserted on a later run.
                        if (!arrayList4.isEmpty()) {
                            Iterator it4 = arrayList4.iterator();
                            while (it4.hasNext()) {
                                if (((HomeCustomizationDataModel) it4.next()).getHeader() == DashboardSectionKey.REGISTERED_EVENTS_TITLE) {
                                    hasRegisteredEvents = true;
                                    break;
                                }
                            }
                        }
                        // Registered events are placed right before the events section
                        if (!hasRegisteredEvents && sectionsState.featureToggles.isEnabled(LibraryFeature.MY_EVENTS)) {
                            LibraryInformation a2 = libraryInformationRepository.getLibraryInformation();
                            // Insertion needs library information, events enabled, and an EVENTS
                            // entry. For example, LINKS, EVENTS with i3 = 1 becomes LINKS,
                            // REGISTERED_EVENTS_TITLE, EVENTS. When EVENTS is absent (i3 = -1),
                            // nothing is inserted.
                            if (a2 != null && a2.isEventsEnabled() && i3 > -1) {
                                arrayList4.add(i3, new HomeCustomizationDataModel(DashboardSectionKey.REGISTERED_EVENTS_TITLE, 0, true, num, false, false, 48, null));
                            }
                        }
                        // Positions are renumbered to the list index. Because indexOf returns the
                        // first equal element, two customizations that compare equal both get the
                        // earlier index.
                        Iterator it5 = arrayList4.iterator();
                        while (it5.hasNext()) {
                            HomeCustomizationDataModel homeCustomizationDataModel2 = (HomeCustomizationDataModel) it5.next();
                            homeCustomizationDataModel2.setPosition(arrayList4.indexOf(homeCustomizationDataModel2));
                        }
                        // The renumbered list is written back to the session and then read again,
                        // so the ordering below uses whatever the session now holds.
                        userSession.homeCustomizationsDelegate.setValue(userSession, UserSession.delegatedProperties[29], arrayList4);
                        List e2 = userSession.getHomeCustomizations();
                        // Null and empty customization lists each select a different comparator;
                        // only a non-empty list drives positions from customizations.
                        if (e2 == null) {
                            b0 = uy0.b0(b0, new SectionComparator(23));
                        } else if (e2.isEmpty()) {
                            b0 = uy0.b0(b0, new SectionComparator(24));
                        } else {
                            int g2 = aj4.g(vy0.o(e2, 10));
                            if (g2 < 16) {
                                g2 = 16;
                            }
                            // Customizations are keyed by header, with the same capacity floor of
                            // 16. A later duplicate header replaces the earlier entry.
                            LinkedHashMap linkedHashMap3 = new LinkedHashMap(g2);
                            for (Object obj8 : e2) {
                                linkedHashMap3.put(((HomeCustomizationDataModel) obj8).getHeader(), obj8);
                            }
                            for (Object sectionItem : b0) {
                                DashboardSection dashboardSection = (DashboardSection) sectionItem;
                                // Sections take the position of the customization matching their
                                // header key. Sections with no match, or whose match has a
                                // negative position, keep their own position. The list is then
                                // re-sorted with SectionComparator(25).
                                HomeCustomizationDataModel homeCustomizationDataModel4 = (HomeCustomizationDataModel) linkedHashMap3.get(dashboardSection.headerKey(dashboardSection.getType()));
                                if (homeCustomizationDataModel4 != null) {
                                    Integer valueOf = Integer.valueOf(homeCustomizationDataModel4.getPosition());
                                    Number number = valueOf.intValue() <= -1 ? null : valueOf;
                                    if (number != null) {
                                        dashboardSection.setPosition(number.intValue());
                                    }
                                }
                            }
                            b0 = uy0.b0(b0, new SectionComparator(25));
                        }
                    }
                    actionDispatcher4.update(new LoadedState(b0));
                }
                return vr7.a;
            case 11:
                SelectionState selectionState = (SelectionState) obj;
                selectionState.render((x21) p1, eh8.e(1));
                return vr7.a;
            case 12:
                LibraryMessageDetailFragment libraryMessageDetailFragment = (LibraryMessageDetailFragment) obj;
                x21 composer12 = (x21) p1;
                int intValue12 = ((Integer) p2).intValue();
                av2 composerImpl12 = (av2) composer12;
                if (composerImpl12.O(intValue12 & 1, (intValue12 & 3) != 2)) {
                    LibraryMessageDetailState libraryMessageDetailState = new LibraryMessageDetailState(((LibraryMessageDetailViewModel) libraryMessageDetailFragment.viewModelLazy.getValue()).localizedString(UiMessageKey.LIBRARY_MESSAGE_TITLE.getKey()), (String) ((LibraryMessageDetailViewModel) libraryMessageDetailFragment.viewModelLazy.getValue()).subject.getValue(), (String) ((LibraryMessageDetailViewModel) libraryMessageDetailFragment.viewModelLazy.getValue()).body.getValue(), ((LibraryMessageDetailViewModel) libraryMessageDetailFragment.viewModelLazy.getValue()).navigationLabel(DismissAction.BACK));
                    boolean changed9 = composerImpl12.h(libraryMessageDetailFragment);
                    Object nextSlot8 = composerImpl12.L();
                    if (changed9 || nextSlot8 == w21.a) {
                        nextSlot8 = new FragmentCallback(11, libraryMessageDetailFragment);
                        composerImpl12.g0(nextSlot8);
                    }
                    LibraryMessageDetailScreen.render(libraryMessageDetailState, (rs2) nextSlot8, composerImpl12, 0);
                } else {
                    composerImpl12.R();
                }
                return vr7.a;
            case 13:
                ft2 callback2 = (ft2) obj;
                ve6 nodeRef = (ve6) p1;
                // The wrapped callback produces the list. Each non-null item must be accepted by b
                // on the node's registry L, when L exists; the first rejected item throws with its
                // index in the message.
                List list2 = (List) callback2.invoke(nodeRef, p2);
                int size = list2.size();
                for (int i4 = 0; i4 < size; i4++) {
                    Object obj9 = list2.get(i4);
                    if (obj9 != null) {
                        af6 registry3 = nodeRef.L;
                        if (registry3 != null && !registry3.b(obj9)) {
                            throw new IllegalArgumentException(("item at index " + i4 + " can't be saved: " + obj9).toString());
                        }
                    }
                }
                // An empty result becomes null. A non-empty result is returned as a new ArrayList,
                // so later changes to the callback's list do not reach the caller.
                return !list2.isEmpty() ? new ArrayList(list2) : null;
            case 14:
                zs4 subscriptionRegistry = (zs4) obj;
                Set set = (Set) p1;
                // All work on both stores happens under the H lock, including the c and b calls on
                // Q.
                synchronized (subscriptionRegistry.H) {
                    lu4 setStorage = subscriptionRegistry.L;
                    // The collector built from the incoming set and the registry receives, through
                    // v, every element stored in L.
                    y24 arrayCollector = new y24(9, set, subscriptionRegistry);
                    ro7.d(1, arrayCollector);
                    // Visit every occupied slot of the packed hash table
                    Object[] objArr = setStorage.b;
                    long[] jArr = setStorage.a;
                    // Each long word covers eight slots; length is the word count minus two and is
                    // the index of the last word scanned. For example, with three words, length is
                    // 1, so words 0 and 1 are scanned.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i5 = 0;
                        while (true) {
                            long j = jArr[i5];
                            // A word that fails this mask test is skipped without looking at its
                            // eight bytes.
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Every word before the last scans 8 slots. When i5 equals length
                                // the shift yields 1, so the last word scans 7.
                                int i6 = 8 - ((~(i5 - length)) >>> 31);
                                for (int i7 = 0; i7 < i6; i7++) {
                                    // A low byte below 128 marks the slot as filled. The element
                                    // index is word times eight plus slot, so word 2 slot 3 reads
                                    // element 19.
                                    if ((j & 255) < 128) {
                                        arrayCollector.v(objArr[(i5 << 3) + i7]);
                                    }
                                    j >>= 8;
                                }
                                // Once a word has scanned fewer than 8 slots, the scan stops.
                                if (i6 != 8) {
                                    break;
                                }
                            }
                            if (i5 == length) {
                                break;
                            }
                            i5++;
                        }
                    }
                    // Every entry of Q gets c with vr7.a. Q.b is called only after the whole scan,
                    // so the scan never sees Q changed under it.
                    mu4 setStorage2 = subscriptionRegistry.Q;
                    Object[] objArr2 = setStorage2.b;
                    long[] jArr2 = setStorage2.a;
                    int length2 = jArr2.length - 2;
                    if (length2 >= 0) {
                        int i8 = 0;
                        while (true) {
                            long j2 = jArr2[i8];
                            if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i9 = 8 - ((~(i8 - length2)) >>> 31);
                                for (int i10 = 0; i10 < i9; i10++) {
                                    if ((j2 & 255) < 128) {
                                        ((fp6) objArr2[(i8 << 3) + i10]).c(vr7.a);
                                    }
                                    j2 >>= 8;
                                }
                                if (i9 != 8) {
                                    break;
                                }
                            }
                            if (i8 == length2) {
                                break;
                            }
                            i8++;
                        }
                    }
                    subscriptionRegistry.Q.b();
                }
                return vr7.a;
            case 15:
                NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) obj;
                String str3 = (String) p1;
                boolean booleanValue = ((Boolean) p2).booleanValue();
                NotificationPreferencesUpdater viewModel = notificationSettingsFragment.getViewModel();
                z99.d(tw8.d(viewModel), null, null, new NotificationPreferenceSync(viewModel, str3, booleanValue, null), 3);
                return vr7.a;
            case 16:
                ScreenContent screenContent = (ScreenContent) obj;
                ScreenContentComposables.render(screenContent, (x21) p1, eh8.e(1));
                return vr7.a;
            case 17:
                PreferredLocationsFragment preferredLocationsFragment = (PreferredLocationsFragment) obj;
                String str4 = (String) p1;
                if (BundleUtils.hasFlag((Bundle) p2, str4, "isDismissed")) {
                    preferredLocationsFragment.handleFragmentResult();
                }
                return vr7.a;
            case 18:
                PushNotificationPermissionDialogFragment pushNotificationPermissionDialogFragment = (PushNotificationPermissionDialogFragment) obj;
                x21 composer18 = (x21) p1;
                int intValue18 = ((Integer) p2).intValue();
                Object obj10 = w21.a;
                av2 composerImpl18 = (av2) composer18;
                if (composerImpl18.O(intValue18 & 1, (intValue18 & 3) != 2)) {
                    boolean changed11 = composerImpl18.h(pushNotificationPermissionDialogFragment);
                    Object nextSlot9 = composerImpl18.L();
                    if (changed11 || nextSlot9 == obj10) {
                        nextSlot9 = new MethodReferenceAction(0, pushNotificationPermissionDialogFragment, PushNotificationPermissionDialogFragment.class, "requestNotificationPermission", "requestNotificationPermission()V", 0, 0, 9);
                        composerImpl18.g0(nextSlot9);
                    }
                    hp3 clickHandler = (hp3) nextSlot9;
                    boolean changed12 = composerImpl18.h(pushNotificationPermissionDialogFragment);
                    Object nextSlot10 = composerImpl18.L();
                    if (changed12 || nextSlot10 == obj10) {
                        nextSlot10 = new MethodReferenceAction(0, pushNotificationPermissionDialogFragment, PushNotificationPermissionDialogFragment.class, "dismissDialog", "dismissDialog()V", 0, 0, 10);
                        composerImpl18.g0(nextSlot10);
                    }
                    hp3 clickHandler2 = (hp3) nextSlot10;
                    boolean changed13 = composerImpl18.h(pushNotificationPermissionDialogFragment);
                    Object nextSlot11 = composerImpl18.L();
                    if (changed13 || nextSlot11 == obj10) {
                        nextSlot11 = new MethodReferenceAction(0, pushNotificationPermissionDialogFragment, PushNotificationPermissionDialogFragment.class, "dismissDialog", "dismissDialog()V", 0, 0, 11);
                        composerImpl18.g0(nextSlot11);
                    }
                    hp3 clickHandler3 = (hp3) nextSlot11;
                    PermissionDialogScreen.render((PermissionDialogState) pushNotificationPermissionDialogFragment.viewModelLazy.getValue(), (rs2) clickHandler, (rs2) clickHandler2, (rs2) clickHandler3, composerImpl18, 0);
                } else {
                    composerImpl18.R();
                }
                return vr7.a;
            case 19:
                b26 stateHolder = (b26) obj;
                Set set2 = (Set) p1;
                Object continuation = null;
                synchronized (stateHolder.c) {
                    // New invalidations are taken only while the state value compares at or above
                    // Idle; otherwise the set is ignored and nothing is resumed.
                    if (((x16) stateHolder.u.getValue()).compareTo(x16.Idle) >= 0) {
                        mu4 invalidations = stateHolder.h;
                        // A di6 set is read through its own packed storage with the same slot scan
                        // as above; any other Set is walked with its iterator.
                        if (set2 instanceof di6) {
                            mu4 setStorage3 = ((di6) set2).H;
                            Object[] objArr3 = setStorage3.b;
                            long[] jArr3 = setStorage3.a;
                            int length3 = jArr3.length - 2;
                            if (length3 >= 0) {
                                int i11 = 0;
                                while (true) {
                                    long j3 = jArr3[i11];
                                    if ((((~j3) << 7) & j3 & (-9187201950435737472L)) != -9187201950435737472L) {
                                        int i12 = 8 - ((~(i11 - length3)) >>> 31);
                                        for (int i13 = 0; i13 < i12; i13++) {
                                            if ((j3 & 255) < 128) {
                                                Object obj11 = objArr3[(i11 << 3) + i13];
                                                // n57 objects are added only when e(1) returns true;
                                                // all other objects are added as they are.
                                                if (!(obj11 instanceof n57) || ((n57) obj11).e(1)) {
                                                    invalidations.a(obj11);
                                                }
                                            }
                                            j3 >>= 8;
                                        }
                                        if (i12 != 8) {
                                            break;
                                        }
                                    }
                                    if (i11 == length3) {
                                        break;
                                    }
                                    i11++;
                                }
                            }
                        } else {
                            for (Object obj12 : set2) {
                                if (!(obj12 instanceof n57) || ((n57) obj12).e(1)) {
                                    invalidations.a(obj12);
                                }
                            }
                        }
                        // y is called while the lock is still held, so its result reflects the
                        // invalidations just added.
                        continuation = stateHolder.y();
                    }
                }
                // resumeWith runs after the lock is released, so the resumed code never runs while
                // c is held.
                if (continuation != null) {
                    ((em0) continuation).resumeWith(vr7.a);
                }
                return vr7.a;
            case 20:
                he6 collector = (he6) obj;
                // Used as one step of a fold over the emitting context: p1 is the running count
                // and p2 the current element. It is compared against the collector's element for
                // the same key.
                int count = ((Integer) p1).intValue();
                ca1 element = (ca1) p2;
                da1 key = element.getKey();
                ca1 collectElement = collector.L.P(key);
                // Emissions must come from the collecting job or one of its scoped children
                if (key == qx0.X) {
                    wj3 collectJob = (wj3) collectElement;
                    wj3 emissionParent = (wj3) element;
                    // Starting from the emitting job, the loop climbs through pi6 jobs via their
                    // parent handle. It stops at the collecting job, at a job that is not a pi6,
                    // or at null. For example, a pi6 whose parent is the collecting job ends the
                    // walk on that job, and the check passes.
                    while (true) {
                        if (emissionParent == null) {
                            break;
                        }
                        if (emissionParent == collectJob || !(emissionParent instanceof pi6)) {
                            break;
                        }
                        fu0 parentHandle = ((pi6) emissionParent).M();
                        if (parentHandle != null) {
                            emissionParent = parentHandle.getParent();
                            continue;
                        }
                        emissionParent = null;
                    }
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A matching job counts one only when the collector has a job at all; two null
                    // jobs pass without counting.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // A differing element sets the count to Integer.MIN_VALUE. The few increments
                    // that can follow in one context still leave it negative.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return Integer.valueOf(count);
            case 21:
                SuspendOwner suspendOwner2 = (SuspendOwner) obj;
                x21 composer21 = (x21) p1;
                int intValue21 = ((Integer) p2).intValue();
                av2 composerImpl21 = (av2) composer21;
                if (composerImpl21.O(intValue21 & 1, (intValue21 & 3) != 2)) {
                    // The saved-search state holds title, message and button label. The three
                    // handlers below are SuspendOwnerAction variants 0, 1 and 2, each cached with
                    // the same slot pattern.
                    SourceRequest sourceRequest = new SourceRequest((String) ((SavedSearchViewModel) suspendOwner2.viewModelLazy.getValue()).title.getValue(), (String) ((SavedSearchViewModel) suspendOwner2.viewModelLazy.getValue()).message.getValue(), (String) ((SavedSearchViewModel) suspendOwner2.viewModelLazy.getValue()).buttonLabel.getValue());
                    boolean changed14 = composerImpl21.h(suspendOwner2);
                    Object nextSlot12 = composerImpl21.L();
                    Object obj13 = w21.a;
                    if (changed14 || nextSlot12 == obj13) {
                        nextSlot12 = new SuspendOwnerAction(suspendOwner2, 0);
                        composerImpl21.g0(nextSlot12);
                    }
                    rs2 callable23 = (rs2) nextSlot12;
                    boolean changed15 = composerImpl21.h(suspendOwner2);
                    Object nextSlot13 = composerImpl21.L();
                    if (changed15 || nextSlot13 == obj13) {
                        nextSlot13 = new SuspendOwnerAction(suspendOwner2, 1);
                        composerImpl21.g0(nextSlot13);
                    }
                    rs2 callable24 = (rs2) nextSlot13;
                    boolean changed16 = composerImpl21.h(suspendOwner2);
                    Object nextSlot14 = composerImpl21.L();
                    if (changed16 || nextSlot14 == obj13) {
                        nextSlot14 = new SuspendOwnerAction(suspendOwner2, 2);
                        composerImpl21.g0(nextSlot14);
                    }
                    SavedSearchActionRunner.renderContent(sourceRequest, callable23, callable24, (rs2) nextSlot14, composerImpl21, 0);
                } else {
                    composerImpl21.R();
                }
                return vr7.a;
            case 22:
                SavedSearchFragment savedSearchFragment = (SavedSearchFragment) obj;
                String str5 = (String) p1;
                // Here the flag checked is removed rather than isDismissed.
                if (BundleUtils.hasFlag((Bundle) p2, str5, "removed")) {
                    savedSearchFragment.handleFragmentResult();
                }
                return vr7.a;
            case 23:
                tj6 scrollState = (tj6) obj;
                float floatValue = ((Float) p1).floatValue();
                float floatValue2 = ((Float) p2).floatValue();
                // The scroll work is launched in the scope from m0, and true is returned at once
                // without waiting for it.
                z99.d(scrollState.m0(), null, null, new sj6(scrollState, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            case 24:
                SettingsHeaderItem settingsHeaderItem = (SettingsHeaderItem) obj;
                SettingsHeaderItemComposables.render(settingsHeaderItem, (x21) p1, eh8.e(1));
                return vr7.a;
            case 25:
                ky6 subscriptionHolder = (ky6) obj;
                Set set3 = (Set) p1;
                fp6 channel = null;
                // The lock on H covers only the search. Y is sent to with c after the lock is
                // released.
                synchronized (subscriptionHolder.H) {
                    mu4 setStorage4 = subscriptionHolder.Q;
                    // With no Q store, the decision is left to uy0.v over the incoming set and L.
                    if (setStorage4 == null) {
                        if (uy0.v(set3, subscriptionHolder.L)) {
                            channel = subscriptionHolder.Y;
                        }
                    } else {
                        Object[] objArr4 = setStorage4.b;
                        long[] jArr4 = setStorage4.a;
                        int length4 = jArr4.length - 2;
                        if (length4 >= 0) {
                            int i15 = 0;
                            // The labeled break ends both loops at the first stored element found
                            // in the incoming set, so Y is picked at most once per call.
                            search:
                            while (true) {
                                long j4 = jArr4[i15];
                                if ((((~j4) << 7) & j4 & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int i16 = 8 - ((~(i15 - length4)) >>> 31);
                                    for (int i17 = 0; i17 < i16; i17++) {
                                        if ((j4 & 255) < 128 && set3.contains(objArr4[(i15 << 3) + i17])) {
                                            channel = subscriptionHolder.Y;
                                            break search;
                                        }
                                        j4 >>= 8;
                                    }
                                    if (i16 != 8) {
                                        break;
                                    }
                                }
                                if (i15 == length4) {
                                    break;
                                }
                                i15++;
                            }
                        }
                    }
                }
                if (channel != null) {
                    channel.c(vr7.a);
                }
                return vr7.a;
            case 26:
                // The CAS-based merge lives in its own method because it loops until it can
                // publish.
                return appendNotifications((m17) obj, (Set) p1);
            case 27:
                char[] cArr = (char[]) obj;
                CharSequence charSequence = (CharSequence) p1;
                int intValue27 = ((Integer) p2).intValue();
                // Searches the text for any of the given characters, starting at the index in p2.
                // A hit is reported as its index with a match length of 1; no hit gives null.
                int index = j87.B(charSequence, cArr, intValue27, false);
                if (index >= 0) {
                    return new jd5(Integer.valueOf(index), Integer.valueOf(1));
                }
                return null;
            default:
                List list3 = (List) obj;
                CharSequence charSequence2 = (CharSequence) p1;
                int intValue28 = ((Integer) p2).intValue();
                jd5 pair2 = null;
                // Finds the first of the given strings at or after the start index
                if (list3.size() == 1) {
                    // With a single string, the search is delegated to j87.A from the start index.
                    // A hit records the index together with the string.
                    String str6 = (String) uy0.W(list3);
                    int index2 = j87.A(charSequence2, str6, intValue28, false, 4);
                    if (index2 >= 0) {
                        pair2 = new jd5(Integer.valueOf(index2), str6);
                    }
                } else {
                    // A negative start index is raised to 0. Each position from there up to the
                    // text length is tried, i19 being used as the step and i20 as the last
                    // position.
                    if (intValue28 < 0) {
                        intValue28 = 0;
                    }
                    ef3 intRange = new gf3(intValue28, charSequence2.length(), 1);
                    int i19 = intRange.M;
                    int i20 = intRange.L;
                    if (charSequence2 instanceof String) {
                        if ((i19 > 0 && intValue28 <= i20) || (i19 < 0 && i20 <= intValue28)) {
                            while (true) {
                                String str8 = null;
                                Iterator it7 = list3.iterator();
                                while (it7.hasNext()) {
                                    String str7 = (String) it7.next();
                                    // At each position the strings are tried in list order, and
                                    // the first that matches there wins. For example, in xabc with
                                    // list bc, ab, position 0 fails and position 1 matches ab,
                                    // giving index 1.
                                    if (str7.regionMatches(0, (String) charSequence2, intValue28, str7.length())) {
                                        str8 = str7;
                                        break;
                                    }
                                }
                                // The scan stops at the first position with any match, so an
                                // earlier position beats a longer string matching later.
                                if (str8 != null) {
                                    pair2 = new jd5(Integer.valueOf(intValue28), str8);
                                    break;
                                } else if (intValue28 == i20) {
                                    break;
                                } else {
                                    intValue28 += i19;
                                }
                            }
                        }
                    } else if ((i19 > 0 && intValue28 <= i20) || (i19 < 0 && i20 <= intValue28)) {
                        while (true) {
                            String str10 = null;
                            Iterator it8 = list3.iterator();
                            while (it8.hasNext()) {
                                String str9 = (String) it8.next();
                                // Non-String text uses j87.J for the same region comparison, with
                                // the same order of strings and positions.
                                if (j87.J(str9, 0, charSequence2, intValue28, str9.length(), false)) {
                                    str10 = str9;
                                    break;
                                }
                            }
                            if (str10 != null) {
                                pair2 = new jd5(Integer.valueOf(intValue28), str10);
                                break;
                            } else if (intValue28 == i20) {
                                break;
                            } else {
                                intValue28 += i19;
                            }
                        }
                    }
                }
                if (pair2 != null) {
                    // The result pairs the match index with the matched string's length. In the
                    // example, index 1 with length 2.
                    return new jd5(pair2.H, Integer.valueOf(((String) pair2.L).length()));
                }
                return null;
        }
    }

    /**
     * Merges a newly changed set into the observer's pending value. The pending value is null when
     * nothing is queued, a single Set, or a List of sets. After a successful swap, when
     * observer.a() is true, a ue6 task is handed to observer.a through v. Any other pending type
     * is reported through b31.b and e23.c, and null is returned.
     */
    private final Object appendNotifications(m17 observer, Set set) {
        AtomicReference pending = observer.b;
        while (true) {
            Object current = pending.get();
            Collection collection;
            // With nothing pending, the incoming set is queued as it is.
            if (current == null) {
                collection = set;
            } else if (current instanceof Set) {
                // A single pending Set is combined with the new one into a collection holding
                // both, in arrival order.
                collection = de9.h(new Set[]{(Set) current, set});
            } else {
                if (!(current instanceof List)) {
                    b31.b("Unexpected notification");
                    e23.c();
                    return null;
                }
                // An existing List of sets gets the new set appended, building a new collection
                // instead of changing the current one.
                collection = uy0.Q((Collection) current, de9.g(set));
            }
            // Retry only while no other thread has replaced the pending value
            do {
                // The value that wins the swap is the one computed from current. If another thread
                // has replaced it meanwhile, the outer loop rereads it and rebuilds the merge.
                if (pending.compareAndSet(current, collection)) {
                    if (observer.a()) {
                        observer.a.v(new ue6(12, observer));
                    }
                    return vr7.a;
                }
            } while (pending.get() == current);
        }
    }
}
