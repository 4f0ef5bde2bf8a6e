/*
 * Bundles many unrelated one-argument callbacks behind one UnaryFunction. A constructor records a
 * case index and a captured payload. invoke switches on that index, casts the payload and the
 * argument to the types its branch expects, and runs only that branch. Branches consume
 * drag-scroll deltas, delete a library card row, set message read state, refresh branch distances
 * and closure rows, route a logged-out user to onboarding, shut down a recomposer and match camera
 * capture results, along with smaller forwarding calls. The index is fixed at construction, so a
 * mismatched payload or argument fails with ClassCastException at the first cast. Side-effect
 * branches return Unit.INSTANCE, and any index outside 0 to 28 falls to the capture-result
 * matcher.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.camera2.CaptureResult;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.selsanex.core.datamodels.BranchClosure;
import com.selsanex.core.datamodels.BranchData;
import com.selsanex.core.datamodels.BranchSections;
import com.selsanex.core.datamodels.BranchStatus;
import com.selsanex.core.datamodels.Consortium;
import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.core.datamodels.LocationData;
import com.selsanex.core.datamodels.ParentLibraryInformation;
import com.selsanex.core.datamodels.SystemMessageData;
import com.selsanex.core.datamodels.requestmodel.PromosModel;
import com.selsanex.coreui.PersonalizedPromosKt;
import com.selsanex.database.entities.LibraryCard;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.activities.consortia.LibraryMembersSelectionActivity;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.activities.onboarding.OnboardingActivity;
import com.selsanex.ui.activities.onboarding.OnboardingFragment;
import com.selsanex.ui.fragments.checkout.error.RFIDCheckoutErrorFragment;
import com.selsanex.ui.fragments.consortiamembers.NavigateFrom;
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class ActionDispatcher3 implements UnaryFunction {

    /**
     * The object captured for the chosen branch; each case casts it to a different type, so its
     * runtime type must match caseIndex.
     */
    public final Object payload;
    /**
     * Selects the branch that invoke runs; it is set once in the constructor and never changed.
     */
    public final int caseIndex;

    /**
     * Always selects case 3, so invoking this instance with a connection deletes the card's row;
     * the owner argument is not stored.
     */
    public ActionDispatcher3(LibraryCardDao owner, LibraryCard card) {
        this.caseIndex = 3;
        this.payload = card;
    }

    public ActionDispatcher3(int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    public ActionDispatcher3(int caseIndex, Object payload, Object extra) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each branch reads payload and arg under its own types; a null arg in a branch that
        // unboxes it (cases 1, 16 and 18) throws NullPointerException.
        switch (this.caseIndex) {
            case 0: {
                StateHolder stateHolder = (StateHolder) this.payload;
                ScopeEvent depFiber = (ScopeEvent) arg;
                // Wraps the holder as action 4 of ActionWrapper; the event argument plays no part
                // in the result.
                return new ActionWrapper(4, stateHolder);
            }
            case 1: {
                DragState dragState = (DragState) this.payload;
                float pixelDelta = (Float) arg;
                // The delta is negated to work in scroll direction, and the branch returns the
                // negation of what is left in remaining, so the caller gets back the consumed
                // portion in its own sign.
                float remaining = -pixelDelta;
                // Scrolling toward an end the state cannot move past consumes nothing: remaining
                // becomes zero and the branch returns zero.
                if ((remaining < 0f && !dragState.canScrollForward())
                        || (remaining > 0f && !dragState.canScrollBackward())) {
                    remaining = 0f;
                } else {
                    // On entry the pending scroll must be within half a pixel of zero; any larger
                    // leftover from an earlier pass raises an illegal-state error.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        StateChecks.throwIllegalState("entered drag with non-zero pending scroll");
                    }
                    dragState.dragStarted = true;
                    // Deltas build up in pendingScroll, so moves under half a pixel wait until
                    // enough has collected, e.g. three deltas of 0.2 give 0.6 and trigger a shift.
                    float newPending = dragState.pendingScroll + remaining;
                    dragState.pendingScroll = newPending;
                    if (Math.abs(newPending) > 0.5f) {
                        // Only whole pixels move the layout: a pending value of -10.4 rounds to
                        // -10.
                        int offsetInTaps = Math.round(newPending);
                        // Tries to shift the current layout in place; a null result means the
                        // shift cannot be applied that way, and the fallback below is used
                        // instead.
                        PageItem left = ((PageItem) ((MutableValue) dragState.layoutResult).getValue())
                                .shiftedBy(offsetInTaps, !dragState.hasLookahead);
                        PageItem newPage = null;
                        if (left != null) {
                            // When an approach layout exists it must shift by the same amount; if
                            // it cannot, newPage stays null even though the main layout shifted.
                            PageItem right = dragState.approachLayout;
                            if (right != null) {
                                right = right.shiftedBy(offsetInTaps, true);
                                if (right != null) {
                                    dragState.approachLayout = right;
                                    newPage = left;
                                }
                            } else {
                                newPage = left;
                            }
                        }
                        // Fast path: adopt the shifted layout, signal invalidation by writing
                        // Unit, and report the distance computed from the pending value before and
                        // after.
                        if (newPage != null) {
                            dragState.applyLayout(newPage, dragState.hasLookahead, true);
                            dragState.layoutInvalidation.setValue(Unit.INSTANCE);
                            dragState.notifyScrolled(newPending - dragState.pendingScroll, newPage);
                        } else {
                            // Slow path: restart remeasurement if one is attached, and report
                            // against the current layout instead.
                            AnimationRunner anim = dragState.remeasurement;
                            if (anim != null) {
                                anim.restart();
                            }
                            dragState.notifyScrolled(newPending - dragState.pendingScroll, dragState.currentLayout());
                        }
                    }
                    // Anything still pending beyond half a pixel was not applied, so it is taken
                    // out of the consumed amount and pending is reset to zero, which keeps the
                    // entry check satisfied on the next call.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        remaining -= dragState.pendingScroll;
                        dragState.pendingScroll = 0f;
                    }
                }
                return -remaining;
            }
            case 2: {
                Registry callbacks = (Registry) this.payload;
                // A missing registry counts as accepting every argument.
                return callbacks != null ? callbacks.evaluate(arg) : true;
            }
            case 3: {
                LibraryCard card = (LibraryCard) this.payload;
                SqliteConnection connection = (SqliteConnection) arg;
                // Calling getClass() on a reference, here and below, acts as a null check and
                // throws NullPointerException for a null value.
                connection.getClass();
                // A null card deletes nothing and still returns Unit.
                if (card != null) {
                    // Deletes the row matched by the card's sortKey; binding index 1 fills the
                    // single placeholder.
                    ClosableResource compiled = (
                            connection.prepare("DELETE FROM `LibraryCard` WHERE `sortKey` = ?"));
                    try {
                        compiled.getClass();
                        compiled.bindLong(1, card.sortKey);
                        compiled.moveToNext();
                    } catch (Throwable e) {
                        // Rethrowing inside try/finally closes the statement with the original
                        // error attached before the error propagates; the normal path closes it
                        // right after the block with no error.
                        try {
                            throw e;
                        } finally {
                            ResourceUtils.closeResource(compiled, e);
                        }
                    }
                    ResourceUtils.closeResource(compiled, null);
                    // SQLite's changes() reports how many rows the last statement changed; it is
                    // read through a second statement with the same close handling.
                    ClosableResource compiledCount = (
                            connection.prepare("SELECT changes()"));
                    try {
                        compiledCount.moveToNext();
                        compiledCount.getLong(0);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            ResourceUtils.closeResource(compiledCount, e);
                        }
                    }
                    ResourceUtils.closeResource(compiledCount, null);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LibraryMessageListFragment fragment = (LibraryMessageListFragment) this.payload;
                ArrayList<SystemMessageData> messages = (ArrayList<SystemMessageData>) arg;
                // Missing storage throws before any message is touched; a missing adapter throws
                // only after every message has been updated.
                SharedPreferenceStorage storage = fragment.sharedPreferenceStorage;
                if (storage == null) {
                    ArgumentChecks.throwUninitialized("sharedPreferenceStorage");
                    throw null;
                }
                // Read ids are cached on the fragment, and a null list from storage falls back to
                // DefaultBranches.EMPTY.
                List<String> readIds = storage.getReadMessagesData2();
                if (readIds == null) {
                    readIds = DefaultBranches.EMPTY;
                }
                fragment.readMessages = readIds;
                messages.getClass();
                Iterator it = messages.iterator();
                while (it.hasNext()) {
                    SystemMessageData message = (SystemMessageData) it.next();
                    List readMessages = fragment.readMessages;
                    if (readMessages == null) {
                        ArgumentChecks.throwUninitialized("readMessages");
                        throw null;
                    }
                    // For each message, the read flag, the formatted timestamp and an
                    // accessibility description are set in place, so the list bound below carries
                    // them.
                    boolean isRead = ContextUtilsKt.isMessageRead(message, readMessages);
                    message.setMessageRead(isRead);
                    message.setTimeStampText(ExceptionCallback.formatTimestamp(
                            fragment.getViewModel().timestampConfig, message));
                    LibrariesViewModel vm = fragment.getViewModel();
                    // A null timestamp or message text becomes an empty string before the
                    // description is built from both together with the read flag.
                    String timestamp = message.getTimeStampText();
                    if (timestamp == null) {
                        timestamp = "";
                    }
                    String text = message.getMessage();
                    if (text == null) {
                        text = "";
                    }
                    message.setContentDescription(vm.buildReadStatusText(
                            timestamp, text, isRead));
                }
                HomeFeedAdapter adapter = fragment.libraryMessageListAdapter;
                if (adapter != null) {
                    // Binding happens once, after all messages are updated.
                    adapter.bindSystemMessages(messages);
                    return Unit.INSTANCE;
                }
                ArgumentChecks.throwUninitialized("libraryMessageListAdapter");
                throw null;
            }
            case 5: {
                LibrariesViewModel viewModel = (LibrariesViewModel) this.payload;
                FetchResult loadState = (FetchResult) arg;
                // Only a successful fetch pushes its value into the mediator; any other load state
                // is ignored and still returns Unit.
                if (loadState instanceof FetchSuccess) {
                    viewModel.mediator.update(((FetchSuccess) loadState).value);
                }
                return Unit.INSTANCE;
            }
            case 6:
                return ((FlowHolder) this.payload).value;
            case 7: {
                ((Releasable) this.payload).release();
                return Unit.INSTANCE;
            }
            case 8: {
                BranchDetailsViewModel viewModel = (BranchDetailsViewModel) this.payload;
                Location location = (Location) arg;
                // A null location skips the unregister and the distance update, but still reaches
                // the sections update below.
                if (location != null) {
                    LocationState state = (LocationState) viewModel.locationLazy.getValue();
                    LocationClient client = state.client;
                    LocationUpdateListener listener = state.listener;
                    client.getClass();
                    // The listener token pairs the listener with its class's simple name; a null
                    // listener or an empty type fails these checks before unregistering.
                    String type = LocationUpdateListener.class.getSimpleName();
                    ArgumentChecks.requireNonNull("Listener must not be null", listener);
                    ArgumentChecks.requireNotEmpty(type, "Listener type must not be empty");
                    // Once a non-null location arrives, the listener is unregistered from the
                    // location client.
                    client.unregister(new ListenerToken(type, listener), 2418)
                            .then(ImageRequestOptions.DEFAULT, ConfigInterceptor.DEFAULT);

                    LocationData locationData = viewModel.location;
                    if (locationData != null) {
                        // Only the single stored location gets its distance recomputed, using the
                        // provider's locale, or the device default when that is null.
                        List<LocationData> list = CollectionUtil.listOf(locationData);
                        Locale locale = viewModel.localeProvider.getLocale();
                        if (locale == null) {
                            locale = Locale.getDefault();
                        }
                        locale.getClass();
                        LocationDataUpdater.updateDistances(list, location, locale, viewModel);
                    }
                }
                // Sections are updated with the location even when it is null.
                viewModel.mutableSections.update(location);
                return Unit.INSTANCE;
            }
            case 9: {
                BranchSectionsAdapter adapter = (BranchSectionsAdapter) this.payload;
                BranchSections branchSections = (BranchSections) arg;
                branchSections.getClass();
                BranchDetailsViewModel viewModel = adapter.presenter;
                Object sectionData = branchSections.getSectionData();
                // sectionData must be a non-null List of BranchClosure; anything else fails at the
                // null check or the cast.
                sectionData.getClass();
                Iterable closures = (List) sectionData;

                List<LocationClosuresItem> result = new ArrayList<>();
                Iterator it = closures.iterator();
                while (it.hasNext()) {
                    BranchClosure closure = (BranchClosure) it.next();
                    String statusText;
                    // The first element of the status pair decides the label: CLOSED shows the
                    // localized branch-closed string, capitalized, and any other status shows the
                    // pair's second element as given.
                    if (closure.getStatus().first == BranchStatus.CLOSED) {
                        String closedTemplate = viewModel.getString(BranchStringKey.BRANCH_CLOSED.getKey());
                        closedTemplate.getClass();
                        Locale locale = viewModel.localeProvider.getLocale();
                        if (locale == null) {
                            locale = Locale.getDefault();
                        }
                        locale.getClass();
                        statusText = StringChecks.capitalize(closedTemplate, locale);
                    } else {
                        statusText = (String) closure.getStatus().second;
                    }
                    String title = closure.getTitle();
                    // The locale is looked up again for each closure, falling back to the device
                    // default, and is used to capitalize the title.
                    Locale locale = viewModel.localeProvider.getLocale();
                    if (locale == null) {
                        locale = Locale.getDefault();
                    }
                    locale.getClass();
                    String titleText = StringChecks.capitalize(title, locale);
                    // Each closure yields one item in input order; an empty list yields an empty
                    // result.
                    result.add(new LocationClosuresItem(
                            titleText, closure.getDate(),
                            (BranchStatus) closure.getStatus().first,
                            statusText));
                }
                return result;
            }
            case 10: {
                StringsDataSource strings = (StringsDataSource) this.payload;
                List<?> list = (List<?>) arg;
                // The list size fills the count placeholder, e.g. four entries give "4" in the
                // LOCATION_COUNT template.
                String count = String.valueOf(list.size());
                KeyValuePair[] params = new KeyValuePair[1];
                params[0] = new KeyValuePair("count", count);
                return StringTemplates.format(strings, LocationStringKey.LOCATION_COUNT.getKey(), MapFactory.mapOf(params));
            }
            case 11: {
                MainActivity activity = (MainActivity) this.payload;
                LoginState loginState = (LoginState) arg;
                // Only logged-out states act; LOGGED_IN and CARD_ADDED return Unit without
                // navigating.
                if (loginState != LoginState.LOGGED_IN && loginState != LoginState.CARD_ADDED) {
                    LibraryInfoViewModel viewModel = activity.getMainViewModel();
                    ParentLibraryInformation parentInfo = viewModel.preferences.getParentLibraryInformation();
                    // The consortium flag comes first from the parent library info, then from the
                    // library information's consortium, and defaults to false when neither gives a
                    // value.
                    Boolean isConsortium = parentInfo != null ? parentInfo.isConsortium() : null;
                    if (isConsortium == null) {
                        LibraryInformation lib = ((LibraryInformationRepository) viewModel.libraryInfo).getLibraryInformation();
                        Boolean fromLib = null;
                        if (lib != null) {
                            Consortium consortium = lib.getConsortium();
                            if (consortium != null) {
                                fromLib = consortium.isConsortium();
                            }
                        }
                        isConsortium = fromLib;
                    }
                    boolean hasMultiBranch = isConsortium != null ? isConsortium : false;
                    if (hasMultiBranch) {
                        // A consortium with a library already selected goes to onboarding; without
                        // one, the stored selection is cleared and the member-selection screen
                        // opens.
                        if (activity.getMainViewModel().preferences.getSelectedLibrary() != null) {
                            activity.startActivity(new Intent(activity, OnboardingActivity.class));
                        } else {
                            activity.getMainViewModel().preferences.selection.clear();
                            // presenter and navigatedFrom are set both in the bundle and as direct
                            // extras, with the same values.
                            Bundle extras = new Bundle();
                            extras.putSerializable("presenter", Presenter.ONBOARDING);
                            extras.putSerializable("navigatedFrom", NavigateFrom.ONBOARDING);
                            Intent intent = new Intent(activity, LibraryMembersSelectionActivity.class);
                            intent.putExtras(extras);
                            intent.putExtra("navigatedFrom", NavigateFrom.ONBOARDING);
                            intent.putExtra("presenter", Presenter.ONBOARDING);
                            activity.startActivity(intent);
                        }
                    } else {
                        activity.startActivity(new Intent(activity, OnboardingActivity.class));
                    }
                    // Each of the three routes finishes the activity after starting the next
                    // screen.
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 12:
                return ((Mapper) this.payload).map((Integer) arg);
            case 13: {
                ViewModelHolder viewModel = (ViewModelHolder) this.payload;
                Throwable throwable = (Throwable) arg;
                // The job is cleared whatever the completion cause.
                viewModel.setJob(null);
                return Unit.INSTANCE;
            }
            case 14: {
                OnboardingFragment fragment = (OnboardingFragment) this.payload;
                Bitmap bitmap = (Bitmap) arg;
                bitmap.getClass();
                BitmapSource bitmapSource = new BitmapSource(bitmap);
                String title = fragment.getTitle();
                // The bitmap is wrapped together with the fragment's current title and published
                // as the new splash state.
                SplashState splashState = new SplashState(bitmapSource, title);
                MutableValue mv = (MutableValue) fragment.splashState;
                mv.setValue(splashState);
                return Unit.INSTANCE;
            }
            case 15: {
                OnboardingPageUiState state = (OnboardingPageUiState) this.payload;
                SemanticsScope node = (SemanticsScope) arg;
                node.getClass();
                // The semantics node's content description becomes the page state's message.
                SemanticsHelper.setContentDescription(node, state.message);
                return Unit.INSTANCE;
            }
            case 16: {
                FloatActionRunner actionRunner = (FloatActionRunner) this.payload;
                float newValue = (Float) arg;
                SliderStateHolder state = actionRunner.sliderState;
                // Drag distance converts to whole items: an item size of 50 with a newValue of 120
                // gives 2.4, which rounds to 2, so index 3 moves to 5 before coerceIndex bounds
                // it; an item size of zero moves nothing.
                int index = MathHelper.roundToInt(state.itemSize() != 0
                        ? newValue / state.itemSize()
                        : 0f);
                int newIndex = state.coerceIndex(state.currentIndex() + index);
                state.indexState.setIntValue(newIndex);
                return Unit.INSTANCE;
            }
            case 17:
                return PersonalizedPromosKt.promosCardSemantics((PromosModel) this.payload, (SemanticsScope) arg);
            case 18: {
                SegmentedLabels segmentedButton = (SegmentedLabels) this.payload;
                int index = (Integer) arg;
                // Builds "label: item label" for the index; an index outside labels throws
                // ArrayIndexOutOfBoundsException.
                return segmentedButton.labels[index] + ": " + segmentedButton.itemAt(index).label();
            }
            case 19: {
                BranchLocationsViewModel viewModel = (BranchLocationsViewModel) this.payload;
                List<LocationData> list = (List<LocationData>) arg;
                // More can load only while fewer than three locations are loaded and fewer than
                // the library's branch count; e.g. two of five gives true, while three loaded
                // gives false whatever the total.
                boolean canLoadMore = list.size() < 3;
                if (canLoadMore) {
                    int loadedCount = list.size();
                    LibraryInformation libInfo = ((LibraryInformationRepository) viewModel.libraryInformationProvider).getLibraryInformation();
                    List<BranchData> branchList = libInfo != null ? libInfo.getBranchList() : null;
                    // Missing library info or a missing branch list counts as zero branches, which
                    // makes the result false.
                    int totalCount = branchList != null
                            ? branchList.size()
                            : 0;
                    canLoadMore = loadedCount < totalCount;
                }
                return canLoadMore;
            }
            case 20: {
                ValueRef collector = (ValueRef) this.payload;
                ViewNodeCollector node = (ViewNodeCollector) arg;
                node.getClass();
                ViewNode rootNode = ((ViewNodeHolder) node).node;
                List<java.lang.Object> existing = (List<java.lang.Object>) collector.value;
                List<java.lang.Object> result;
                // The first collected node creates a mutable list, and later nodes append to it.
                if (existing != null) {
                    existing.add(rootNode);
                    result = existing;
                } else {
                    ViewNode[] items = {rootNode};
                    result = CollectionUtil.mutableListOf(items);
                }
                collector.value = result;
                // Skipping the subtree means the children of a collected node are not collected
                // separately.
                return TraversalResult.SkipSubtreeAndContinueTraversal;
            }
            case 21: {
                ((EventQueue) ((ViewBindingHolder) this.payload).quinary).addLast(arg);
                return Unit.INSTANCE;
            }
            case 22: {
                ((JobHolder) this.payload).complete(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 23: {
                ((ScopedJobHolder) this.payload).job.complete(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 24: {
                ScopeHolder scopeHolder = (ScopeHolder) this.payload;
                DataEvent dataChangeState = (DataEvent) arg;
                dataChangeState.getClass();
                DependencyResolver resolver = scopeHolder.resolver;
                // Wraps the data event so it can be held in the resolver's listener set.
                ListenerWrapper wrapper = new ListenerWrapper(dataChangeState);
                ((ListenerSet) resolver.listeners).add(wrapper);
                return Unit.INSTANCE;
            }
            case 25: {
                ((EventQueue) ((DependencyResolver) this.payload).fallback).addLast(arg);
                return Unit.INSTANCE;
            }
            case 26: {
                RFIDCheckoutErrorFragment fragment = (RFIDCheckoutErrorFragment) this.payload;
                ((View) arg).getClass();
                CheckoutErrorArgs navArgs = (CheckoutErrorArgs) fragment.navArgs.getValue();
                // Missing error details become an empty string before they go into the bottom
                // sheet's arguments along with the RFID checkout error presenter.
                String errorDetails = navArgs.errorDetails != null ? navArgs.errorDetails : "";
                Presenter presenter = Presenter.RFID_CHECKOUT_ERROR;
                presenter.getClass();
                ErrorBottomSheet bottomSheet = new ErrorBottomSheet();
                Bundle bundle = new Bundle();
                bundle.putString("errorDetails", errorDetails);
                bundle.putSerializable("presenter", presenter);
                bottomSheet.setArgumentsBundle(bundle);
                bottomSheet.showIn(fragment.getHostManager(), null);
                return Unit.INSTANCE;
            }
            case 27: {
                ((Recorder) this.payload).record(arg);
                return Unit.INSTANCE;
            }
            case 28: {
                RecompositionHost recomposer = (RecompositionHost) this.payload;
                Throwable error = (Throwable) arg;
                // The completion error becomes the cause of a cancellation exception, so the job's
                // cancellation carries it.
                CancellationException cause = new CancellationException("Recomposer effect job completed");
                cause.initCause(error);
                // State changes happen under stateLock, so they cannot interleave with other code
                // holding that lock.
                synchronized (recomposer.stateLock) {
                    RunningJob failedJob = recomposer.effectJob;
                    // If the effect job is still set, shutdown takes two steps: mark ShuttingDown,
                    // cancel the job, drop the work continuation, and let a completion callback
                    // carrying the error finish later; with no job, the close cause is stored and
                    // the state goes straight to ShutDown.
                    if (failedJob != null) {
                        recomposer.state.update(RunnerState.ShuttingDown);
                        failedJob.cancel(cause);
                        recomposer.workContinuation = null;
                        failedJob.onCompletion(new ActionDispatcher4(19, recomposer, error));
                    } else {
                        recomposer.closeCause = cause;
                        recomposer.state.update(RunnerState.ShutDown);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Map<CaptureResult.Key<?>, List<?>> expectedEntries = (Map<CaptureResult.Key<?>, List<?>>) this.payload;
                CaptureResultSnapshot session = (CaptureResultSnapshot) arg;
                session.getClass();
                // Every expected key must match the snapshot's value; the first mismatch stops the
                // loop, and an empty map matches any snapshot.
                boolean matches = true;
                for (Map.Entry<CaptureResult.Key<?>, List<?>> entry : expectedEntries.entrySet()) {
                    CaptureResult.Key<?> key = entry.getKey();
                    List<?> expected = entry.getValue();
                    key.getClass();
                    Object actual = session.values.get(key);
                    if (!FirstElementFinder.matches(expected, actual)) {
                        matches = false;
                        break;
                    }
                }
                return matches;
            }
        }
    }
}
