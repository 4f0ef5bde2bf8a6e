/*
 * One class implements many small callback interfaces; kind picks the branch in the methods that
 * switch on it, and target holds the single object every method casts and works on. The int
 * constructor builds target itself for kinds 5, 20, 23 and 29 and a StateFlows value for every
 * other kind, while the other constructors fix kind 25, kind 12, or any kind with a
 * caller-supplied target. Each method assumes target has the type it casts to, so calling a method
 * meant for another kind fails with ClassCastException. Several methods share one target type: the
 * stream readers use an InputStream, lock and unlock a ReentrantLock, the sizing methods an
 * ExtendedFloatingActionButton.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.drawerlayout.widget.DrawerLayout;

import com.selsanex.core.datamodels.EventsFilterCategory;
import com.selsanex.core.datamodels.HomeCustomizationDataModel;
import com.selsanex.core.datamodels.ParentLibraryInformation;
import com.selsanex.database.entities.LibraryCard;
import com.selsanex.ui.fragments.mainfragments.home.filters.events.EventsFilterFragment;
import com.selsanex.ui.fragments.settings.customization.CustomizeHomeScreenFragment;
import com.selsanex.ui.fragments.shared.webview.DialogWebViewFragment;
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Shared delegate whose behaviour depends on {@code kind}; {@code target} holds the object
 * each kind works on.
 */
public class MultiKindDelegate implements Lockable, Listener, ByteReader, HitTester, InsetsListener, Dispatcher, LabelFormatter, UiStateProvider, TaskCompletion, AnimatorFactory, Reorderable, DrawerOpener, CompletionListener, CollectSource, VoidFunction, FutureFunction, CryptoProvider, LockProvider {

    /**
     * Selects the branch in dispatch, onFailure, onCardSelected and toString; all other methods
     * ignore it and depend only on the runtime type of target.
     */
    public final int kind;
    /**
     * The object every method casts and acts on; the field is final, so a delegate stays bound to
     * one target for its whole life.
     */
    public final Object target;

    public MultiKindDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                // Node set ordered by ObservableSource.COMPARATOR, used by addNode, removeNode and
                // toString.
                target = new NodeSet(ObservableSource.COMPARATOR);
                return;
            case 20:
                {
                    // Frame-metrics registry later read by unregisterFrameListener: nine
                    // SparseIntArray slots, an empty activity list, a listener built around this
                    // same registry, and tracking flags set to 1.
                    FrameMetricsRegistry registry = new FrameMetricsRegistry();
                    registry.metrics = new SparseIntArray[9];
                    registry.activities = new ArrayList<>();
                    registry.listener = new FrameMetricsListener(registry);
                    registry.trackingFlags = 1;
                    target = registry;
                    return;
                }
            case 23:
                target = new MultiRoleDelegate(2);
                return;
            case 29:
                {
                    ExtraCroppingQuirk quirk = (ExtraCroppingQuirk) DeviceQuirks.all().get(ExtraCroppingQuirk.class);
                    target = quirk;
                    return;
                }
            default:
                // Every other kind starts from a state holding UnsetInt.UNSET; mergeState treats
                // UNSET like an empty state and replaces it with the first state merged.
                target = StateFlows.create(UnsetInt.UNSET);
                return;
        }
    }

    /**
     * Kind 25: the preference store read by getCurrentLibraryName.
     */
    public MultiKindDelegate(SharedPreferenceStorage preferences) {
        this.kind = 25;
        target = preferences;
    }

    /**
     * Kind and target both come from the caller; nothing checks that the target's type matches
     * what that kind's methods cast to.
     */
    public MultiKindDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 12: target is a new TextViewWrapper around the view, not the view itself.
     */
    public MultiKindDelegate(TextView textView) {
        this.kind = 12;
        target = new TextViewWrapper(textView);
    }

    /**
     * Kind 15 turns a checked filter item into a category event for the filter fragment, kind 17
     * turns a feedback category into a payload posted to the holder's live event, and any other
     * kind hands an UpdateEvent to its UpdateHandler.
     */
    @Override
    public void dispatch(Object value) {
        int currentKind = kind;
        Object owner = target;
        switch (currentKind) {
            case 15:
                {
                    FilterCheckboxItem item = (FilterCheckboxItem) value;
                    String categoryId = item.categoryId;
                    // An item without a category id, or with one the resolver returns null for, is
                    // dropped without notifying the fragment.
                    if (categoryId != null) {
                        EventsFilterCategory category = FilterCategoryResolver.resolve(categoryId);
                        if (category != null) {
                            EventsFilterFragment fragment = (EventsFilterFragment) owner;
                            String itemValue = item.value;
                            fragment.onFilterSelected(new FilterCategoryEvent(itemValue, category));
                        }
                    }
                    return;
                }
            case 17:
                {
                    FeedbackCategory category = (FeedbackCategory) value;
                    FeedbackInputHolder holder = (FeedbackInputHolder) owner;
                    // A null holder skips the whole block, so nothing is posted.
                    if (holder != null) {
                        LiveEvent events = holder.feedbackEvent;
                        FeedbackPayload payload;
                        // Input categories carry id and title into a text payload, link categories
                        // only their url; any other subtype goes to noWhenBranchMatched and posts
                        // nothing.
                        if (category instanceof FeedbackInputCategory) {
                            FeedbackInputCategory input = (FeedbackInputCategory) category;
                            String id = input.id;
                            String title = input.title;
                            payload = new TextFeedbackPayload(id, title);
                        } else {
                            if (!(category instanceof LinkFeedbackCategory)) {
                                KotlinErrors.noWhenBranchMatched();
                                return;
                            }
                            String url = ((LinkFeedbackCategory) category).url;
                            payload = new UrlLink(url);
                        }
                        events.setValue(new ValueHolder(payload));
                    }
                    return;
                }
            default:
                {
                    UpdateEvent event = (UpdateEvent) value;
                    ((UpdateHandler) owner).handle(event);
                    return;
                }
        }
    }

    /**
     * Kind 24 closes its resource holder; every other kind shuts down the camera provider by
     * running the holder task on the main thread, moving CameraX into shutdown under its lock,
     * then clearing the holder's pending state and storing the shutdown future.
     */
    @Override
    public void onFailure(Throwable error) {
        switch (kind) {
            case 24:
                ((ResourceHolder) target).close();
                return;
            default:
                {
                    CameraProviderHolder holder = (CameraProviderHolder) target;
                    TaskRunnable task = new TaskRunnable(25, holder);
                    // The task has to run on the main thread; wait for it when called from elsewhere.
                    if (Threads.isMainThread()) {
                        task.run();
                    } else {
                        // The latch lets this thread block until the posted runnable has run; a
                        // false result from post makes checkState fail before any waiting starts.
                        CountDownLatch latch = new CountDownLatch(1);
                        StateChecks.checkState("Unable to post to main thread",
                                new Handler(Looper.getMainLooper()).post(new LatchRunnable(23, task, latch)));
                        try {
                            // Waits at most 30000 ms; a timeout throws instead of continuing with
                            // the task unfinished, and an interrupt is rethrown unchecked.
                            if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                                throw new IllegalStateException("Timeout to wait main thread execution");
                            }
                        } catch (InterruptedException e) {
                            throw new UncheckedInterruptedException(e);
                        }
                    }
                    CameraXState cameraX = (CameraXState) holder.cameraX;
                    Deferred shutdown;
                    if (cameraX != null) {
                        CameraConfigHolder config = cameraX.config;
                        // Each config entry is handed to a MultiRole bound to the holder before
                        // the CameraX lock is taken.
                        CollectionUtils.forEach(config.entries, new MultiRole(11, holder));
                        CameraXState current = (CameraXState) holder.cameraX;
                        Object lock;
                        lock = current.lock;
                        synchronized (lock) {
                            // Queued callbacks posted with the retry_token token are removed
                            // before the state changes, all while current.lock is held.
                            current.handler.removeCallbacksAndMessages("retry_token");
                            int ordinal = current.state.ordinal();
                            // Ordinal 0 shuts down at once with an already completed future;
                            // ordinal 1 throws; ordinals 2 and 3 cancel initialization and create
                            // a new shutdown future; any other ordinal returns the shutdownFuture
                            // already stored.
                            if (ordinal != 0) {
                                if (ordinal == 1) {
                                    throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");
                                }
                                if (ordinal == 2 || ordinal == 3) {
                                    current.state = CameraState.SHUTDOWN;
                                    CameraXState.cancelInitialization(current.initFuture);
                                    current.shutdownFuture = CallbackToFuture.from(new Resolver(7, current));
                                }
                                shutdown = current.shutdownFuture;
                            } else {
                                current.state = CameraState.SHUTDOWN;
                                shutdown = ImmediateFuture.NULL_FUTURE;
                            }
                        }
                    } else {
                        shutdown = ImmediateFuture.NULL_FUTURE;
                    }
                    // Resets the holder under its own lock so initializeFuture, shutdownFuture and
                    // both pending collections change together; updateState(null, null) runs only
                    // after that lock is released.
                    synchronized (holder.lock) {
                        holder.initializeFuture = null;
                        holder.shutdownFuture = shutdown;
                        ((HashMap) holder.pendingEntries).clear();
                        ((HashSet) holder.pendingKeys).clear();
                    }
                    holder.updateState(null, null);
                    return;
                }
        }
    }

    /**
     * Returns the node set's removal result; an unattached node is first reported through
     * InternalErrors.illegalState.
     */
    public boolean removeNode(LayoutNode node) {
        if (!node.isAttached()) {
            InternalErrors.illegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((NodeSet) target).remove(node);
    }

    /**
     * Lock-free merge: reads the current state, decides what it should become, and retries
     * compareAndSet until no other writer changed the value in between. An empty or UNSET state is
     * replaced by the incoming one, a ClientState only when the incoming priority is strictly
     * higher, and an ErrorState is kept. Example: current priority 2 with incoming 3 stores the
     * incoming state; incoming 2 keeps the current one.
     */
    public void mergeState(ReducedState state) {
        StateHolder holder = (StateHolder) target;
        Object current;
        ReducedState next;
        do {
            Object value;
            current = value = holder.getValue();
            next = (ReducedState) value;
            if (next instanceof EmptyState ? false : !ArgumentChecks.areEqual(next, UnsetInt.UNSET)) {
                if (!(next instanceof ClientState)) {
                    if (next instanceof ErrorState) {
                        // continue in a do-while jumps to the loop condition, so compareAndSet
                        // writes back the value just read; this keeps the current state yet still
                        // retries if another thread changed it meanwhile.
                        continue;
                    }
                    // Any other ReducedState subtype ends in noWhenBranchMatched and returns
                    // without writing.
                    KotlinErrors.noWhenBranchMatched();
                    return;
                }
                if (state.priority <= next.priority) {
                    continue;
                }
            }
            next = state;
        } while (!holder.compareAndSet(current, next));
    }

    /**
     * Tries the three named providers in this order, skipping any Security has not installed, and
     * returns the first cipher the target factory builds. The first failure becomes the cause of
     * the final GeneralSecurityException; with no provider installed the loop never runs and the
     * cause is null. The outer catch passes that exception, or anything else thrown, to
     * sneakyThrow unwrapped.
     */
    @Override
    public Object createCipher(String transformation) {
        try {
            String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
            ArrayList providers = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                Provider provider = Security.getProvider(providerNames[i]);
                if (provider != null) {
                    providers.add(provider);
                }
            }
            Exception firstError = null;
            for (Provider provider : (ArrayList<Provider>) providers) {
                try {
                    return ((CipherFactory) target).create(transformation, provider);
                } catch (Exception e) {
                    if (firstError == null) {
                        firstError = e;
                    }
                }
            }
            throw new GeneralSecurityException("No good Provider found.", firstError);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Ignores the binding; each call builds a new DelegateAnimation over the same
     * MultiRoleDelegate target.
     */
    @Override
    public ItemAnimation createAnimator(ItemBinding binding) {
        return new DelegateAnimation((MultiRoleDelegate) target);
    }

    /**
     * Width and height both return the collapsed size, so the collapsed button is square;
     * createLayoutParams uses the same value for both sides.
     */
    @Override
    public int getWidth() {
        return ((ExtendedFloatingActionButton) target).getCollapsedSize();
    }

    /**
     * Ignores the input and returns the activity result registry, taken from the host's activity
     * when the fragment has a host and from requireActivity otherwise.
     */
    @Override
    public Object transform(Object input) {
        BaseFragment fragment = (BaseFragment) target;
        FragmentHost host = fragment.host;
        if (host != null) {
            return host.activity.resultRegistry;
        }
        return fragment.requireActivity().resultRegistry;
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) target).getCollapsedSize();
    }

    @Override
    public void onSuccess(Object result) {
        // Nothing to do on success.
    }

    /**
     * Finds the first module whose header equals the item's header by ==, swaps it with the next
     * module, records the new position, renumbers positions and publishes a sorted list. Example:
     * modules A, B, C with item B give index 1, B and C swap, and pendingPosition becomes 2.
     */
    @Override
    public void moveDown(HomeCustomizationDataModel item) {
        HomeCustomizationViewModel viewModel = ((CustomizeHomeScreenFragment) target).getViewModel();
        // An empty list returns before any swap, renumbering or publish.
        if (viewModel.homeModules.isEmpty()) {
            return;
        }
        Iterator iterator = viewModel.homeModules.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (((HomeCustomizationDataModel) iterator.next()).getHeader() == item.getHeader()) {
                break;
            }
            index++;
        }
        int newIndex = index + 1;
        Collections.swap(viewModel.homeModules, index, newIndex);
        viewModel.pendingPosition = newIndex;
        viewModel.updatePositions();
        viewModel.visibleLiveData.setValue(CollectionUtils.sortedWith(viewModel.homeModules, new ModuleSorter(16)));
    }

    /**
     * Reads two bytes big-endian, the first as the high byte: 0x12 then 0x34 give 0x1234, which is
     * 4660. Each readByte is 0 to 255, so the result stays in 0 to 65535, and end of stream throws
     * EofException.
     */
    @Override
    public int readUnsignedShort() throws IOException {
        int high = readByte() << 8;
        return readByte() | high;
    }

    @Override
    public boolean openDrawer(View view) {
        DrawerLayout layout = (DrawerLayout) target;
        if (DrawerLayout.j(view) && layout.g(view) != 2) {
            layout.c(view, true);
            return true;
        }
        return false;
    }

    /**
     * Copies the item's visibility onto the first module whose header matches by ==, then stops;
     * if none matches, ErrorReporter receives the no-match message. An empty list returns before
     * the search and before any report.
     */
    @Override
    public void updateVisibility(HomeCustomizationDataModel item) {
        HomeCustomizationViewModel viewModel = ((CustomizeHomeScreenFragment) target).getViewModel();
        if (viewModel.homeModules.isEmpty()) {
            return;
        }
        for (HomeCustomizationDataModel module : (List<HomeCustomizationDataModel>) viewModel.homeModules) {
            if (module.getHeader() == item.getHeader()) {
                module.setVisible(item.isVisible());
                return;
            }
        }
        ErrorReporter.report("Collection contains no element matching the predicate.");
    }

    /**
     * Start and end padding both return the collapsed padding, so the collapsed padding is
     * symmetric.
     */
    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) target).getCollapsedPadding();
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) target).getCollapsedPadding();
    }

    /**
     * CLOSE and BACK map to their localized navigation strings; any other action yields an empty
     * string.
     */
    @Override
    public String format(DismissAction action) {
        Translator localizer = (Translator) target;
        switch (action) {
            case CLOSE:
                return localizer.getString(CommonKey.NAVIGATE_CLOSE.getKey());
            case BACK:
                return localizer.getString(CommonKey.NAVIGATE_UP.getKey());
            default:
                return "";
        }
    }

    /**
     * Kind 7 works on a web-view dialog fragment, every other kind on a card picker; both ignore
     * default cards and otherwise close their open dialog or sheet, if any, before selecting the
     * card in the view model.
     */
    @Override
    public void onCardSelected(LibraryCard card) {
        int currentKind = kind;
        Object owner = target;
        switch (currentKind) {
            case 7:
                {
                    DialogWebViewFragment fragment = (DialogWebViewFragment) owner;
                    if (!card.isDefault) {
                        CardDialog dialog = fragment.cardDialog;
                        if (dialog != null) {
                            dialog.dismiss(false, false);
                        }
                        fragment.getCardViewModel().selectCard(card);
                    }
                    return;
                }
            default:
                {
                    CardPickerFragment fragment = (CardPickerFragment) owner;
                    if (!card.isDefault) {
                        CardSheet sheet = fragment.cardSheet;
                        if (sheet != null) {
                            sheet.dismiss();
                        }
                        fragment.getCardViewModel().selectCard(card);
                    }
                    return;
                }
        }
    }

    /**
     * Reads the holder's seven model fields at call time and builds a new ListState from them on
     * each call.
     */
    @Override
    public Object createUiState() {
        SettingsHolder settings;
        return new ListState((SectionModel) (settings = (SettingsHolder) target).headerModel, (SectionModel) settings.menuModel,
                (SectionModel) settings.searchModel, (SectionModel) settings.filterModel, (PanelModel) settings.exploreModel,
                (PanelModel) settings.eventModel, (BindingModel) settings.layoutBinding);
    }

    /**
     * Runs the collect block for the target sharing source under a callback bound to the caller's
     * continuation; a suspension marker is returned as is so the caller suspends too, and a
     * finished run yields NoValue.INSTANCE.
     */
    @Override
    public Object collectFlow(SharingCommandCollector collector, ResumeHandle continuation) {
        CollectBlock block = new CollectBlock((SharingSource) target, collector, null, 13);
        SuspendingCallback callback = new SuspendingCallback(continuation, continuation.getContext());
        Object result = CoroutineUtils.runCollect(callback, true, callback, block);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return NoValue.INSTANCE;
    }

    /**
     * Returns the next byte as 0 to 255 in a short; the -1 that InputStream.read gives at end of
     * stream becomes EofException rather than a value.
     */
    @Override
    public short readByte() throws IOException {
        int read = ((InputStream) target).read();
        if (read == -1) {
            throw new EofException();
        }
        return (short) read;
    }

    /**
     * lock and unlock forward to the target ReentrantLock, so each lock needs a matching unlock on
     * the same thread or unlock throws IllegalMonitorStateException.
     */
    @Override
    public void lock() {
        ((ReentrantLock) target).lock();
    }

    /**
     * Starts a decay animation at from with the given initial velocity and the target DecaySpec; a
     * suspension marker passes through, and any other result is cast to AnimationResult.
     */
    @Override
    public Object animateFloat(AnimationScope scope, Float from, Float velocity, VelocityCallback callback, AnimationContinuation continuation) {
        Object result = Animations.animate(scope, from.floatValue(), AnimationStates.create(0.0F, velocity.floatValue(), 28),
                (DecaySpec) target, callback, continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationResult) result;
    }

    /**
     * Same search as moveDown, but swaps with the previous module. Example: modules A, B, C with
     * item C give index 2, a swap with index 1, and pendingPosition 1.
     */
    @Override
    public void moveUp(HomeCustomizationDataModel item) {
        HomeCustomizationViewModel viewModel = ((CustomizeHomeScreenFragment) target).getViewModel();
        if (viewModel.homeModules.isEmpty()) {
            return;
        }
        Iterator iterator = viewModel.homeModules.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (((HomeCustomizationDataModel) iterator.next()).getHeader() == item.getHeader()) {
                break;
            }
            index++;
        }
        int newIndex = index - 1;
        Collections.swap(viewModel.homeModules, index, newIndex);
        viewModel.pendingPosition = newIndex;
        viewModel.updatePositions();
        viewModel.visibleLiveData.setValue(CollectionUtils.sortedWith(viewModel.homeModules, new ModuleSorter(16)));
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        ExtendedFloatingActionButton button;
        return new ViewGroup.LayoutParams((button = (ExtendedFloatingActionButton) target).getCollapsedSize(),
                button.getCollapsedSize());
    }

    /**
     * Loops because one read may return fewer bytes than asked, stopping once length bytes are in
     * data or the stream ends. It returns the count read, short only at end of stream, and throws
     * EofException only when nothing was read. Example: length 10 with 4 bytes left returns 4;
     * length 0 returns 0 without reading.
     */
    @Override
    public int readFully(int length, byte[] data) throws IOException {
        int total = 0;
        int read = 0;
        for (; total < length; total += read) {
            read = ((InputStream) target).read(data, total, length - total);
            if (read == -1) {
                break;
            }
        }
        if (total == 0 && read == -1) {
            throw new EofException();
        }
        return total;
    }

    /**
     * Adds to the node set; an unattached node is first reported through
     * InternalErrors.illegalState.
     */
    public void addNode(LayoutNode node) {
        if (!node.isAttached()) {
            InternalErrors.illegalState("DepthSortedSet.add called on an unattached node");
        }
        ((NodeSet) target).add(node);
    }

    /**
     * Returns the bytes actually skipped, less than count only when the stream ends. Example:
     * count 100 with 30 bytes left returns 30.
     */
    @Override
    public long skip(long count) throws IOException {
        InputStream stream = (InputStream) target;
        // A negative count returns 0 without touching the stream.
        if (count < 0L) {
            return 0L;
        }
        long remaining;
        long skipped;
        for (remaining = count; remaining > 0L; remaining -= skipped) {
            skipped = stream.skip(remaining);
            if (skipped <= 0L) {
                // skip() may make no progress; fall back to reading a single byte.
                if (stream.read() == -1) {
                    break;
                }
                skipped = 1L;
            }
        }
        return count - remaining;
    }

    /**
     * Reads the holder's value as last written by mergeState, without changing it.
     */
    public ReducedState getCurrentState() {
        return (ReducedState) ((StateHolder) target).getValue();
    }

    /**
     * Kind 5 prints the node set itself; other kinds use Object's default text.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 5:
                return ((NodeSet) target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Collects the providers registered for the key's package and returns the first non-null
     * result from a ChildProvider's delegate, in collection order; other provider types are
     * skipped, and null means no child matched.
     */
    @Override
    public ClassResult hitTest(ClassKey key) {
        ClassIndex index = (ClassIndex) target;
        PackageKey packageKey = key.packageKey;
        ArrayList providers = new ArrayList<>();
        index.collect(packageKey, providers);
        for (DisplayStateProvider provider : (ArrayList<DisplayStateProvider>) providers) {
            if (provider instanceof ChildProvider) {
                ClassResult result = ((ChildProvider) provider).delegate.hitTest(key);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    @Override
    public void unlock() {
        ((ReentrantLock) target).unlock();
    }

    /**
     * For a consortium parent, a temporarily selected member wins over the selected library
     * identifier; otherwise only the identifier counts, and a missing value becomes an empty
     * string.
     */
    public String getCurrentLibraryName() {
        SharedPreferenceStorage preferences = (SharedPreferenceStorage) target;
        if (preferences.getParentConsortiumInformation() != null) {
            ParentLibraryInformation information = preferences.getParentConsortiumInformation();
            // information is read again and checked for null, so a value that is null on this
            // second read falls through to the identifier.
            if (information != null ? ArgumentChecks.areEqual(information.isConsortium(), Boolean.TRUE) : false) {
                String member = preferences.getTemporarySelectedConsortiaMember();
                if (member == null) {
                    String identifier = preferences.getSelectedLibraryIdentifier();
                    if (identifier == null) {
                        return "";
                    }
                    return identifier;
                }
                return member;
            }
        }
        String identifier = preferences.getSelectedLibraryIdentifier();
        if (identifier == null) {
            return "";
        }
        return identifier;
    }

    /**
     * Removes the handle only while its registered flag is false, holding the list's monitor
     * during removal; a registered handle stays in the list.
     */
    public void removeListener(ListenerHandle handle) {
        if (!handle.registered) {
            ListenerRegistry registry = (ListenerRegistry) target;
            synchronized ((ArrayList) registry.listeners) {
                ((ArrayList) registry.listeners).remove(handle);
            }
            return;
        }
    }

    /**
     * Drops the first weak reference pointing at this activity, then detaches the registry's
     * listener from the activity's window even if no reference matched.
     */
    public void unregisterFrameListener(Activity activity) {
        FrameMetricsRegistry registry = (FrameMetricsRegistry) target;
        ArrayList activities = (ArrayList) registry.activities;
        Iterator iterator = activities.iterator();
        while (iterator.hasNext()) {
            Reference reference = (WeakReference) iterator.next();
            if (reference.get() == activity) {
                activities.remove(reference);
                // Breaking right after removing through the list keeps the iterator from being
                // used again, which would throw ConcurrentModificationException.
                break;
            }
        }
        activity.getWindow().removeOnFrameMetricsAvailableListener((FrameMetricsListener) registry.listener);
    }

    /**
     * Adds system-bar insets to the view's top and bottom padding and returns the same insets. A
     * non-null flag decides its side: true adds the full inset, false adds 0. A null flag adds the
     * inset only when the layout check for that side passes and the layout fits system windows.
     * Example: bottom flag true, bottom inset 24, padding bottom 8 gives 32.
     */
    @Override
    public InsetsState onApplyWindowInsets(View view, InsetsState insets, PaddingState padding) {
        DockedToolbarLayout layout = (DockedToolbarLayout) target;
        Boolean bottomFlag = layout.L;
        Boolean topFlag = layout.H;
        // Both flags set and both false means neither side adds inset, so the padding is left
        // alone.
        if (topFlag != null && bottomFlag != null && !topFlag && !bottomFlag) {
            return insets;
        }
        InsetsValue values = insets.impl.getInsets(655);
        int bottomInset = values.bottom;
        int topInset = values.top;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int fittedTop = DockedToolbarLayout.a(layout, layoutParams, 48) && topFlag == null && layout.getFitsSystemWindows() ? topInset : 0;
        int fittedBottom = DockedToolbarLayout.a(layout, layoutParams, 80) && bottomFlag == null && layout.getFitsSystemWindows() ? bottomInset : 0;
        int extraBottom = bottomFlag != null ? !bottomFlag.booleanValue() ? 0 : bottomInset : fittedBottom;
        int extraTop = topFlag != null ? !topFlag.booleanValue() ? 0 : topInset : fittedTop;
        // The sums are written back into padding before being applied to the view.
        int paddingTop = padding.top += extraTop;
        int paddingBottom = padding.bottom += extraBottom;
        view.setPaddingRelative(padding.start, paddingTop, padding.end, paddingBottom);
        return insets;
    }

    /**
     * Transforms input through the target function and wraps the result with
     * FutureResourceUtils.optionalOf.
     */
    @Override
    public Deferred apply(Object input) {
        return FutureResourceUtils.optionalOf(((VoidFunction) target).transform(input));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
