/*
 * Forwards a single argument to one of many behaviours, chosen by the kind fixed at construction,
 * on the receiver object read from the inherited field L. Kinds run from 0 to 27, and any other
 * value takes the default branch. Each branch casts both the argument and the receiver to the
 * types its kind expects, so a kind paired with the wrong receiver fails with ClassCastException.
 * The behaviours cover web view and settings fragment UI updates, view model updates, command and
 * request list processing, and plain lookups. Branches with no result return vr7.a, while kinds 2,
 * 3, 10, 11, 15, 16 and 22 return a computed value.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;

import com.selsanex.core.datamodels.Outcome;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.checkout.CheckoutFragment;
import com.selsanex.ui.fragments.consortiamembers.NavigateFrom;
import com.selsanex.ui.fragments.settings.SettingsFragment;
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment;
import com.selsanex.ui.fragments.shared.webview.DialogWebViewFragment;
import com.selsanex.ui.fragments.shared.webview.WebViewFragment;
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class ActionDispatcher2 extends bu2 implements us2 {
    // Selects which bound function this reference forwards to.
    public final int kind;

    /**
     * Only kind is kept here; the other seven arguments go unchanged to bu2.
     */
    public ActionDispatcher2(int arity, Object receiver, Class owner, String name, String signature, int flags, int referenceFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, referenceFlags);
        this.kind = kind;
    }

    /**
     * A negative kind or one above 27 falls to the default branch, which opens a URL through a
     * WebViewFragment.
     */
    @Override
    public final Object v(Object obj) {
        int kind = this.kind;
        // Only kind 22 reads matches and storedLower; declaring storedLower up front gives it a
        // null value when no stored preference exists.
        boolean matches = false;
        String storedLower = null;
        vr7 unit = vr7.a;
        // The receiver is read once and cast again in each branch to the type that kind expects.
        Object receiver = this.L;
        switch (kind) {
            case 0:
                {
                    // Unboxing throws NullPointerException when obj is null; true activates the
                    // host, and false tears down its tracked work.
                    boolean booleanValue = (Boolean) obj;
                    TrackedItemHost host = (TrackedItemHost) receiver;
                    wt4 trackedItems = host.trackedItems;
                    if (booleanValue) {
                        host.onActivated();
                    } else {
                        // Per-item jobs are launched only when an attachment is present, but the
                        // set is cleared and the current item dropped either way.
                        if (host.attachment != null) {
                            // Walks the occupied slots of the set, one metadata word per group of eight.
                            Object[] elements = trackedItems.c;
                            long[] metadata = trackedItems.a;
                            // With metadata of length n, groups 0 through n - 2 are scanned, and a
                            // length below 2 skips the scan entirely.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // A word for which this mask test equals the constant is
                                    // skipped whole, so none of its slots are visited.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 while group is below lastGroup and 7 on the last
                                        // group: with lastGroup 2, group 0 gives 8 - (~(-2) >>>
                                        // 31) = 8 - 0, and group 2 gives 8 - (~0 >>> 31) = 8 - 1.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // The low byte describes the current slot, and a value
                                            // below 128 marks one whose element sits at index
                                            // group * 8 + slot.
                                            if ((word & 0xffL) < 128L) {
                                                TrackedItem item = (TrackedItem) elements[(group << 3) + slot];
                                                // Each tracked item gets a TrackedItemJob in mode 0,
                                                // passed to z99.d with the host's scope.
                                                z99.d(host.getScope(), null, null, new TrackedItemJob(host, item, null, 0), 3);
                                            }
                                            // Shifting by one byte brings the next slot's byte
                                            // into the low position.
                                            word >>= 8;
                                        }
                                        // A short slot count only occurs on the last group, so the
                                        // walk ends after it.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            TrackedItem current = host.currentItem;
                            if (current != null) {
                                // The current item gets its own job in mode 1, launched after the
                                // jobs for the set members.
                                z99.d(host.getScope(), null, null, new TrackedItemJob(host, current, null, 1), 3);
                            }
                        }
                        // Clearing comes after the walk, so every element is still readable while
                        // its job is created.
                        trackedItems.a();
                        host.currentItem = null;
                        host.onDeactivated();
                    }
                    return unit;
                }
            case 1:
                {
                    Outcome outcome = (Outcome) obj;
                    // These getClass() calls do nothing with their result; they throw
                    // NullPointerException on a null value before it is used.
                    outcome.getClass();
                    ((CheckoutFragment) receiver).getViewModel().handleOutcome(outcome);
                    return unit;
                }
            case 2:
                {
                    String key = (String) obj;
                    key.getClass();
                    return ((TextProvider) receiver).get(key);
                }
            case 3:
                {
                    Source source = (Source) obj;
                    source.getClass();
                    return new SourceHolder((SourceOwner) receiver, source);
                }
            case 4:
                {
                    Boolean loading = (Boolean) obj;
                    boolean booleanValue = loading;
                    WebViewViewModel webViewViewModel = (WebViewViewModel) receiver;
                    PerformanceManager performanceManager = webViewViewModel.getPerformanceManager();
                    // True records the start of the web render metric and false its finish, and
                    // this happens before the loading flag is published.
                    LifecycleState lifecycleState = booleanValue ? LifecycleState.START : LifecycleState.FINISH;
                    performanceManager.record(PerformanceScreen.WEB, PerformanceMetric.WEB_RENDER, lifecycleState, PlatformType.WEB);
                    webViewViewModel.isLoading.j(loading);
                    return unit;
                }
            case 5:
                {
                    boolean booleanValue = (Boolean) obj;
                    DialogWebViewBinding binding = ((DialogWebViewFragment) receiver).binding;
                    // When there is no binding, the change to the share item's visibility is
                    // dropped.
                    if (binding != null) {
                        MenuItem menuItem = binding.toolbar.getMenu().findItem(ViewIds.action_share);
                        menuItem.getClass();
                        menuItem.setVisible(booleanValue);
                    }
                    return unit;
                }
            case 6:
                {
                    String string = (String) obj;
                    ((DialogWebViewFragment) receiver).downloadResource(string);
                    return unit;
                }
            case 7:
                {
                    boolean booleanValue = (Boolean) obj;
                    DialogWebViewFragment dialogWebViewFragment = (DialogWebViewFragment) receiver;
                    if (booleanValue) {
                        dialogWebViewFragment.handleFatalWebError();
                    } else {
                        // A false value does nothing beyond the null check.
                        dialogWebViewFragment.getClass();
                    }
                    return unit;
                }
            case 8:
                {
                    boolean booleanValue = (Boolean) obj;
                    DialogWebViewFragment dialogWebViewFragment = (DialogWebViewFragment) receiver;
                    String title;
                    if (booleanValue) {
                        dialogWebViewFragment.getClass();
                        // True replaces the navigation title with the resolved about-this title;
                        // either title goes to updateTitle with a null second argument.
                        title = TextKey.BIB_ABOUT_THIS_TITLE.resolve();
                    } else {
                        title = dialogWebViewFragment.getNavArgs().title;
                    }
                    dialogWebViewFragment.getViewModel().updateTitle(title, null);
                    return unit;
                }
            case 9:
                {
                    String url = (String) obj;
                    url.getClass();
                    ContextUtilsKt.openUrl(((DialogWebViewFragment) receiver).V(), url);
                    return unit;
                }
            case 10:
                {
                    String string = (String) obj;
                    ((AnalyticsMapper) receiver).getClass();
                    // Truncation is static, so the receiver is cast only for its null check.
                    return AnalyticsMapper.truncate(string);
                }
            case 11:
                {
                    g91 continuation = (g91) obj;
                    // The continuation goes straight to the delegate, and its return value is
                    // returned unchanged.
                    return ((SuspendingWrapper) receiver).delegate.await(continuation);
                }
            case 12:
                {
                    List commands = (List) obj;
                    commands.getClass();
                    CommandDispatcher dispatcher = (CommandDispatcher) receiver;
                    dispatcher.getClass();
                    // Commands run in list order: a ResetCommand calls reset(null) directly, a
                    // LaunchCommand is launched with UNDISPATCHED start in the dispatcher's scope,
                    // and any other command is ignored.
                    for (Command command : (List<Command>) commands) {
                        if (command instanceof ResetCommand) {
                            dispatcher.reset(null);
                            continue;
                        }
                        if (command instanceof LaunchCommand) {
                            z99.d(dispatcher.scope, null, sa1.UNDISPATCHED, new CommandJob((LaunchCommand) command, null, 12), 1);
                        }
                    }
                    return unit;
                }
            case 13:
                {
                    ((Set) obj).getClass();
                    mh3 tracker = (mh3) receiver;
                    ReentrantLock lock = tracker.d;
                    // The observer values are copied through uy0.h0 while tracker.d is held, and
                    // the copy is iterated only after the lock is released.
                    lock.lock();
                    Iterable observers;
                    try {
                        observers = uy0.h0((Iterable) tracker.c.values());
                    } finally {
                        lock.unlock();
                    }
                    Iterator iterator = observers.iterator();
                    if (iterator.hasNext()) {
                        ((c55) iterator.next()).getClass();
                        throw null;
                    }
                    return unit;
                }
            case 14:
                {
                    Throwable error = (Throwable) obj;
                    ((ak3) receiver).s(error);
                    return unit;
                }
            case 15:
                {
                    Element element = (Element) obj;
                    element.getClass();
                    return ((ElementHandler) receiver).handle(element);
                }
            case 16:
                {
                    Element element = (Element) obj;
                    element.getClass();
                    return ((ElementHandler) receiver).handleAlternate(element);
                }
            case 17:
                {
                    // Reorders and trims the request list in place, in order: g86 requests move to
                    // the front, everything before the last h86 is dropped, requests superseded by
                    // a later one are pruned, and pruned w86 requests are released.
                    List requests = (List) obj;
                    requests.getClass();
                    ((ut5) receiver).getClass();
                    // Move the g86 requests to the front, keeping their order.
                    ArrayList prioritized = new ArrayList<>();
                    Iterator iterator = requests.iterator();
                    while (iterator.hasNext()) {
                        Object next;
                        Object element = next = iterator.next();
                        if ((zj0) next instanceof g86) {
                            prioritized.add(element);
                        }
                    }
                    // removeAll drops every element equal to a collected one; each one is then
                    // reinserted at index 0, in the order uy0.V yields.
                    requests.removeAll(prioritized);
                    for (zj0 request : (List<zj0>) uy0.V(prioritized)) {
                        requests.add(0, request);
                    }
                    // Everything before the last h86 request is dropped and chained to it.
                    ListIterator reverseIterator = requests.listIterator(requests.size());
                    int lastBarrier;
                    while (true) {
                        // When scanning backwards, nextIndex after previous() is the index of the
                        // element just returned; if there is no h86, lastBarrier stays -1.
                        if (!reverseIterator.hasPrevious()) {
                            lastBarrier = -1;
                            break;
                        }
                        if ((zj0) reverseIterator.previous() instanceof h86) {
                            lastBarrier = reverseIterator.nextIndex();
                            break;
                        }
                    }
                    // A barrier at index 0, or no barrier, leaves the list unchanged; for example,
                    // [a, h86 x, b, h86 y, c] gives lastBarrier 3, so a, x and b are removed and y
                    // becomes the first element.
                    if (lastBarrier > 0) {
                        Object found = requests.get(lastBarrier);
                        found.getClass();
                        // The barrier is fetched before the removals shift it; removing index 0
                        // lastBarrier times leaves it at the front.
                        h86 barrier = (h86) found;
                        for (int index = 0; index < lastBarrier; index++) {
                            zj0 removed = (zj0) requests.remove(0);
                            p01 deferred;
                            // A removed i86 contributes its b and a removed h86 its a; each is
                            // registered on the barrier's a wrapped in t14 with code 22, and other
                            // types contribute nothing.
                            if (removed instanceof i86) {
                                deferred = ((i86) removed).b;
                            } else if (removed instanceof h86) {
                                deferred = ((h86) removed).a;
                            } else {
                                deferred = null;
                            }
                            if (deferred != null) {
                                barrier.a.r(new t14(22, deferred));
                            }
                            // A removed w86 has a.a(null) called on it, like pruned w86 requests
                            // later.
                            if (removed instanceof w86) {
                                ((w86) removed).a.a(null);
                            }
                        }
                    }
                    // Collect the positions of requests superseded by a later one.
                    LinkedHashSet prunedPositions = new LinkedHashSet<>();
                    Iterator iterator2 = requests.iterator();
                    // Positions count from 0 in the list as it stands after the barrier step;
                    // nothing is removed during this loop, so the stored indexes stay valid.
                    int position = 0;
                    while (iterator2.hasNext()) {
                        int nextPosition = position + 1;
                        zj0 request = (zj0) iterator2.next();
                        Integer pruningIndex;
                        search: {
                            // A w86 is pruned by the first later i86 whose id is in the set built
                            // from its b and its own id, or by the first later w86 that has the
                            // same id or a different id set.
                            if (request instanceof w86) {
                                w86 pending = (w86) request;
                                String id = pending.a.a;
                                Set ids = uy0.m0(uy0.R(pending.b, new ji0(id)));
                                int size = requests.size();
                                for (int later = nextPosition; later < size; later++) {
                                    zj0 candidate = (zj0) requests.get(later);
                                    boolean contains;
                                    if (candidate instanceof i86) {
                                        String candidateId = ((i86) candidate).a;
                                        contains = ids.contains(new ji0(candidateId));
                                    } else if (candidate instanceof w86) {
                                        w86 candidatePending = (w86) candidate;
                                        String candidateId = candidatePending.a.a;
                                        Set candidateIds = uy0.m0(uy0.R(candidatePending.b, new ji0(candidateId)));
                                        if (wg3.b(id, candidateId) || !ids.equals(candidateIds)) {
                                            contains = true;
                                        } else {
                                            contains = false;
                                        }
                                    } else {
                                        contains = false;
                                    }
                                    if (contains) {
                                        pruningIndex = later;
                                        break search;
                                    }
                                }
                            } else if (request instanceof i86) {
                                // An i86 is pruned by the first later i86 whose a matches its own
                                // under wg3.b.
                                int size = requests.size();
                                for (int later = nextPosition; later < size; later++) {
                                    zj0 candidate = (zj0) requests.get(later);
                                    if (candidate instanceof i86 && wg3.b(((i86) candidate).a, ((i86) request).a)) {
                                        pruningIndex = later;
                                        break search;
                                    }
                                }
                            }
                            // Reached only when no later request matched, so the request is kept.
                            pruningIndex = null;
                        }
                        if (pruningIndex != null) {
                            zj0 pruner = (zj0) requests.get(pruningIndex);
                            Log.d("CXCP", request + " is pruned by " + pruner);
                            prunedPositions.add(position);
                            // When both are i86, the pruned request is handed to the pruner's b,
                            // wrapped in t14 with code 23.
                            if (request instanceof i86 && pruner instanceof i86) {
                                ((i86) pruner).b.r(new t14(23, (i86) request));
                            }
                        }
                        position = nextPosition;
                    }
                    ArrayList removedRequests = new ArrayList<>();
                    // Positions were added in increasing order, and LinkedHashSet keeps that
                    // order.
                    for (Number number : (List<Number>) uy0.a0(prunedPositions)) {
                        // Each earlier removal shifts the rest left by one, so a stored position
                        // is reduced by the count removed so far: positions 1 and 3 remove index 1
                        // and then index 2.
                        removedRequests.add(requests.remove(number.intValue() - removedRequests.size()));
                    }
                    // Pruned w86 requests are released with a.a(null) only after all removals are
                    // done.
                    for (zj0 request : (ArrayList<zj0>) removedRequests) {
                        if (request instanceof w86) {
                            ((w86) request).a.a(null);
                        }
                    }
                    return unit;
                }
            case 18:
                {
                    Boolean visible = (Boolean) obj;
                    visible.getClass();
                    LoginViewModel loginViewModel = (LoginViewModel) receiver;
                    // While suppressUpdates is set, changes to progress visibility are dropped.
                    if (!loginViewModel.suppressUpdates) {
                        loginViewModel.progressVisible.j(visible);
                    }
                    return unit;
                }
            case 19:
                {
                    SettingsEvent event = (SettingsEvent) obj;
                    event.getClass();
                    SettingsFragment fragment = (SettingsFragment) receiver;
                    fragment.getClass();
                    if (event instanceof LogoutClicked) {
                        // Ignore repeated taps within half a second.
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // The timestamp moves only on accepted taps, so taps at 0, 400 and 800 ms
                        // accept the first and the third; uptimeMillis is monotonic, so changing
                        // the wall clock has no effect.
                        if (uptimeMillis - fragment.lastLogoutClickTime >= 500L) {
                            fragment.lastLogoutClickTime = uptimeMillis;
                            LogoutUtility logoutUtility = fragment.logoutUtility;
                            // If logoutUtility is missing, wg3.q is called with its name instead
                            // of logging out.
                            if (logoutUtility == null) {
                                wg3.q("logoutUtility");
                                throw null;
                            }
                            logoutUtility.logout(fragment.V(), new SettingsCallback(fragment, 1));
                        }
                    } else if (event instanceof NavigationRequested) {
                        SettingsDestination destination = ((NavigationRequested) event).destination;
                        kx4 directions;
                        // Each destination navigates with Presenter.SETTINGS, except
                        // notifications, which uses a plain d5 action id.
                        if (destination instanceof WebPageDestination) {
                            WebPageDestination webPage = (WebPageDestination) destination;
                            String url = webPage.url;
                            SettingsNavigationFlow flow = webPage.flow;
                            boolean isModal = webPage.isModal;
                            Presenter presenter = Presenter.SETTINGS;
                            url.getClass();
                            presenter.getClass();
                            directions = new ToSettingsWebView(url, flow, presenter, isModal);
                        } else if (destination instanceof AccountDestination) {
                            Presenter presenter = Presenter.SETTINGS;
                            presenter.getClass();
                            directions = new ToAccount(presenter);
                        } else if (destination instanceof PreferencesDestination) {
                            Presenter presenter = Presenter.SETTINGS;
                            presenter.getClass();
                            directions = new ToPreferences(presenter);
                        } else if (destination instanceof LibraryCardsDestination) {
                            Presenter presenter = Presenter.SETTINGS;
                            presenter.getClass();
                            directions = new ToLibraryCards(presenter);
                        } else if (destination instanceof AboutDestination) {
                            Presenter presenter = Presenter.SETTINGS;
                            presenter.getClass();
                            directions = new ToAbout(presenter);
                        } else if (destination instanceof NotificationsDestination) {
                            directions = new d5(ViewIds.to_notifications_settings);
                        } else {
                            // An unrecognised destination returns without navigating.
                            if (!(destination instanceof ConsortiaMembersDestination)) {
                                return unit;
                            }
                            // For consortia members, SettingsTask 13 is first run through the
                            // service locator, then navigation uses NavigateFrom.SETTINGS.
                            ServiceActions.run(ServiceLocator.get(), new SettingsTask(13, fragment));
                            Presenter presenter = Presenter.SETTINGS;
                            NavigateFrom from = NavigateFrom.SETTINGS;
                            presenter.getClass();
                            from.getClass();
                            directions = new ToConsortiaMembers(presenter, from);
                        }
                        FragmentNavigation.navigate(fragment, directions);
                    } else if (event instanceof HelpRequested) {
                        Presenter presenter = Presenter.SETTINGS;
                        presenter.getClass();
                        FragmentNavigation.navigate(fragment, new ToHelp(presenter));
                    }
                    return unit;
                }
            case 20:
                {
                    Boolean loading = (Boolean) obj;
                    loading.getClass();
                    SettingsWebViewFragment settingsWebViewFragment = (SettingsWebViewFragment) receiver;
                    Presenter presenter = SettingsWebViewFragment.settingsPresenter;
                    // The loading state is forwarded unchanged to the view model.
                    settingsWebViewFragment.getViewModel().isLoading.j(loading);
                    return unit;
                }
            case 21:
                {
                    boolean booleanValue = (Boolean) obj;
                    SettingsWebViewFragment settingsWebViewFragment = (SettingsWebViewFragment) receiver;
                    Presenter presenter = SettingsWebViewFragment.settingsPresenter;
                    if (booleanValue) {
                        settingsWebViewFragment.goBackOrDismiss();
                    } else {
                        settingsWebViewFragment.getClass();
                    }
                    return unit;
                }
            case 22:
                {
                    String string = (String) obj;
                    UnregisterAccountViewModel unregisterAccountViewModel = (UnregisterAccountViewModel) receiver;
                    unregisterAccountViewModel.getClass();
                    // Returns true only for a string that passes StringChecks.isValid and equals
                    // the stored preference ignoring case; for example, entered "Ab" against
                    // stored "aB" matches.
                    if (StringChecks.isValid(string)) {
                        String enteredLower;
                        if (string != null) {
                            // Locale.ROOT keeps the lowercase mapping independent of the device
                            // locale.
                            enteredLower = string.toLowerCase(Locale.ROOT);
                            enteredLower.getClass();
                        } else {
                            enteredLower = null;
                        }
                        String stored = unregisterAccountViewModel.preferenceStorage.get();
                        if (stored != null) {
                            storedLower = stored.toLowerCase(Locale.ROOT);
                            storedLower.getClass();
                        }
                        // When no value is stored, storedLower keeps its null initial value for
                        // this comparison.
                        if (wg3.b(enteredLower, storedLower)) {
                            matches = true;
                        }
                    }
                    return matches;
                }
            case 23:
                {
                    Boolean loading = (Boolean) obj;
                    boolean booleanValue = loading;
                    WebViewViewModel webViewViewModel = (WebViewViewModel) receiver;
                    PerformanceManager performanceManager = webViewViewModel.getPerformanceManager();
                    // Records the same start and finish render metric as kind 4, then publishes
                    // the loading flag.
                    LifecycleState lifecycleState = booleanValue ? LifecycleState.START : LifecycleState.FINISH;
                    performanceManager.record(PerformanceScreen.WEB, PerformanceMetric.WEB_RENDER, lifecycleState, PlatformType.WEB);
                    webViewViewModel.isLoading.j(loading);
                    return unit;
                }
            case 24:
                {
                    boolean booleanValue = (Boolean) obj;
                    WebViewLayoutBinding binding = ((WebViewFragment) receiver).binding;
                    // When there is no binding, the change to the share item's visibility is
                    // dropped.
                    if (binding != null) {
                        MenuItem menuItem = binding.toolbar.getMenu().findItem(ViewIds.action_share);
                        menuItem.getClass();
                        menuItem.setVisible(booleanValue);
                    }
                    return unit;
                }
            case 25:
                {
                    String string = (String) obj;
                    ((WebViewFragment) receiver).downloadResource2(string);
                    return unit;
                }
            case 26:
                {
                    boolean booleanValue = (Boolean) obj;
                    WebViewFragment webViewFragment = (WebViewFragment) receiver;
                    // Only true navigates back; false does nothing.
                    if (booleanValue) {
                        webViewFragment.navigateBack();
                    } else {
                        webViewFragment.getClass();
                    }
                    return unit;
                }
            case 27:
                {
                    boolean booleanValue = (Boolean) obj;
                    WebViewFragment webViewFragment = (WebViewFragment) receiver;
                    String title;
                    if (booleanValue) {
                        webViewFragment.getClass();
                        // True uses the resolved about-this title, and false uses the title from
                        // the fragment arguments.
                        title = TextKey.BIB_ABOUT_THIS_TITLE.resolve();
                    } else {
                        title = webViewFragment.getArgs().title;
                    }
                    webViewFragment.getWebViewModel().updateTitle(title, null);
                    return unit;
                }
            default:
                {
                    // Reached by every kind above 27 and by any negative kind.
                    String url = (String) obj;
                    url.getClass();
                    ContextUtilsKt.openUrl(((WebViewFragment) receiver).V(), url);
                    return unit;
                }
        }
    }
}
