/*
 * One class serves many unrelated roles: the int kind, fixed by the constructor that ran, names
 * the role an instance plays, and target holds the object that role works on. Constructors store a
 * kind and a target; the interface methods then cast target to the type their role expects, so
 * each method is meaningful only on instances built for that role. Roles here include a table of
 * ArcSegment rows, view binding for two layouts, about-screen navigation, card selection,
 * cascading menu hover timing, a crash settings cache and report sending, protobuf output, window
 * insets dispatch and request callbacks.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.selsanex.database.entities.LibraryCard;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment;
import com.selsanex.ui.fragments.settings.interaction.aboutthisapp.AboutAppFragment;
import com.selsanex.ui.viewhelpers.SettingsNavigationFlow;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class MultiPurposeHolder implements InsetsListener, CardSelectionListener, DelegateProvider, ThumbnailSource,
        MenuHoverListener, ResultCallback, SettingsContinuation {

    /**
     * Role payload whose runtime type depends on the constructor; the (int, boolean) constructor
     * leaves it null.
     */
    public Object target;
    /**
     * Only the int constructor and onApplyWindowInsets branch on it; every other method relies on
     * the type of target instead.
     */
    public final int kind;
    public static final Object LOCK = new Object();

    /**
     * Fallback MessageInfoSource for the int constructor's default branch when the reflective
     * lookup throws.
     */
    public static final BasicInfoFactory DEFAULT_FACTORY = new BasicInfoFactory(1);
    /**
     * Kind 2 with a null target, since the (int, boolean) constructor sets only kind.
     */
    public static final MultiPurposeHolder SHARED_INSTANCE = new MultiPurposeHolder(2, false);


    /**
     * The only column queryThumbnail asks for.
     */
    public static final String[] PROJECTION = {"_data"};


    /**
     * Builds one ArcSegment row per interval between consecutive times, one segment per coordinate
     * pair of points[i]; modes needs times.length - 1 entries and points times.length rows, and a
     * single time gives an empty table.
     */
    public MultiPurposeHolder(int[] modes, float[] times, float[][] points) {
        this.kind = 10;
        int segmentCount = times.length - 1;
        ArcSegment[][] segments = new ArcSegment[segmentCount][];
        int lastMode = 1;
        int mode = 1;
        for (int i = 0; i < segmentCount; i++) {
            // Mode 3 alternates between modes 1 and 2; unknown modes keep the previous one
            switch (modes[i]) {
                // Mode 0 selects 3 without changing lastMode, so a later 3 still alternates from
                // the last 1 or 2; modes 4 and 5 pass through the same way.
                case 0:
                    mode = 3;
                    break;
                case 1:
                    lastMode = 1;
                    mode = lastMode;
                    break;
                case 2:
                    lastMode = 2;
                    mode = lastMode;
                    break;
                // Example: modes {1, 3, 3} give 1, then 2, then 1, since lastMode starts at 1 and
                // each 3 flips it.
                case 3:
                    lastMode = lastMode != 1 ? 1 : 2;
                    mode = lastMode;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
            }
            float[] start = points[i];
            float[] end = points[i + 1];
            float startTime = times[i];
            float endTime = times[i + 1];
            // Pairs, rounded up: a start row of 4 values yields 2 segments from indices 0,1 and
            // 2,3, and the end row is read at the same indices.
            int count = start.length / 2 + start.length % 2;
            ArcSegment[] row = new ArcSegment[count];
            for (int j = 0; j < count; j++) {
                int x = j * 2;
                int y = x + 1;
                row[j] = new ArcSegment(mode, startTime, endTime, start[x], start[y], end[x], end[y]);
            }
            segments[i] = row;
        }
        this.target = segments;
    }

    /**
     * Returns a kind 21 holder on the root RelativeLayout once the progress bar child is found;
     * otherwise it builds the message from the id's resource name, passes it to Failures.raise and
     * returns null if raise returns.
     */
    public static MultiPurposeHolder bindCheckoutProgress(View view) {
        int checkoutProgressBar = ViewIds.checkoutProgressBar;
        if ((ProgressBar) ViewLookup.findChildViewById(view, checkoutProgressBar) != null) {
            RelativeLayout layout = (RelativeLayout) view;
            return new MultiPurposeHolder(21, layout);
        }
        Failures.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(checkoutProgressBar)));
        return null;
    }

    /**
     * Same check for the confirm button, but the kind 29 holder keeps the button itself; the root
     * must still be a LinearLayout or the cast throws.
     */
    public static MultiPurposeHolder bindConfirmButton(View view) {
        int confirmButton = ViewIds.confirmButton;
        MaterialButton button = (MaterialButton) ViewLookup.findChildViewById(view, confirmButton);
        if (button != null) {
            LinearLayout layout = (LinearLayout) view;
            return new MultiPurposeHolder(29, button);
        }
        Failures.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(confirmButton)));
        return null;
    }

    public void onAttachedChild(int i, NodeInfo info, String str, Bundle bundle) {

    }

    /**
     * Target must be a TaskSource, as the int constructor creates for kind 18; its task gets a
     * null result.
     */
    public void flushPending() {
        ((PendingTask) (((TaskSource) this.target).task)).setResult(null);
    }

    public NodeInfo provideFragment(int i) {
        return null;
    }

    /**
     * Target is the AboutAppFragment, and only NavigateEvent is handled. A link gives a
     * WebDestination with its url and flow and no title, help gives one with the help path, the
     * default settings flow and the view model's title, and licenses and contact get their own
     * destinations, all attributed to Presenter.ABOUT_THE_APP. Any other target type returns
     * without navigating.
     */
    public void onNavigationEvent(ScreenEvent event) {
        event.getClass();
        AboutAppFragment fragment = (AboutAppFragment) target;
        if (event instanceof NavigateEvent) {
            AboutAppTarget navTarget = ((NavigateEvent) event).target;
            Destination destination;
            if (navTarget instanceof LinkTarget) {
                LinkTarget link = (LinkTarget) navTarget;
                String url = link.url;
                SettingsNavigationFlow flow = link.flow;
                Presenter presenter = Presenter.ABOUT_THE_APP;
                url.getClass();
                presenter.getClass();
                destination = new WebDestination(presenter, flow, url, null);
            } else if (navTarget instanceof HelpTarget) {
                String path = WebPage.HELP.path();
                String title = (String) ((AboutAppViewModel) fragment.viewModelLazy.getValue()).helpTitle.getValue();
                SettingsNavigationFlow flow = SettingsNavigationFlow.SETTINGS_DEFAULT;
                Presenter presenter = Presenter.ABOUT_THE_APP;
                path.getClass();
                flow.getClass();
                presenter.getClass();
                destination = new WebDestination(presenter, flow, path, title);
            } else if (navTarget instanceof LicensesTarget) {
                Presenter presenter = Presenter.ABOUT_THE_APP;
                presenter.getClass();
                destination = new LicensesDestination(presenter);
            } else {
                if (!(navTarget instanceof ContactTarget)) {
                    return;
                }
                Presenter presenter = Presenter.ABOUT_THE_APP;
                presenter.getClass();
                destination = new ContactDestination(presenter);
            }
            NavigationHelper.navigate(fragment, destination);
        }
    }

    public boolean performAction(int i, int action, Bundle bundle) {
        return false;
    }

    /**
     * Target is the BorrowingFragment; choosing a card already marked selected does nothing.
     * Otherwise any open bottom sheet is dismissed before the details view model records the new
     * card.
     */
    @Override
    public void onCardSelected(LibraryCard libraryCard) {
        BorrowingFragment fragment = (BorrowingFragment) target;
        if (!libraryCard.isSelected) {
            CardPickerSheet bottomSheet = fragment.bottomSheet;
            if (bottomSheet != null) {
                bottomSheet.dismissSheet(false, false);
            }
            fragment.getDetailsViewModel().selectCard(libraryCard);
        }
    }

    /**
     * Removes only messages tagged with this menu, the same token onHoverEnter posts with.
     */
    @Override
    public void cancelPendingCallbacks(MenuModel menu, MenuItem menuItem) {
        ((CascadingPopup) target).hoverHandler.removeCallbacksAndMessages(menu);
    }

    /**
     * Clears every pending hover callback (a null token matches all), finds the hovered menu in
     * shownMenus and schedules the submenu task 200 ms out with the menu after it. Example: with
     * shown menus [A, B], hovering in A passes B and hovering in B passes null; a menu not in the
     * list schedules nothing.
     */
    @Override
    public void onHoverEnter(MenuModel menu, MenuItemModel item) {
        CascadingPopup popup = (CascadingPopup) target;
        Handler handler = popup.hoverHandler;
        handler.removeCallbacksAndMessages(null);
        ArrayList shownMenus = popup.shownMenus;
        int size = shownMenus.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            if (menu == ((ShownMenu) shownMenus.get(i)).menu) {
                break;
            }
            i++;
        }
        if (i == -1) {
            return;
        }
        i++;
        ShownMenu next = i < shownMenus.size() ? (ShownMenu) shownMenus.get(i) : null;
        // Open the hovered submenu after a short delay, tagged with the menu so it can be cancelled
        handler.postAtTime(new HoverSubmenuTask(this, next, item, menu), menu, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Target is the settings cache file. Returns the parsed JSON, or null when the file is missing
     * or reading or parsing throws; log levels 3 and 2 are Android's DEBUG and VERBOSE. The
     * finally block hands closeOrLog the stream, which is still null when no file was opened.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fileInputStream = null;
        JSONObject jSONObject = null;
        try {
            File fileObject = (File) target;
            if (!fileObject.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } else {
                fileInputStream = new FileInputStream(fileObject);
                String cachedSettingsString = IoUtils.readStream(fileInputStream);
                jSONObject = new JSONObject(cachedSettingsString);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            jSONObject = null;
        } finally {
            IoUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.");
        }
        return jSONObject;
    }

    /**
     * Target must be a CodedOutput; the bytes are written under field number i.
     */
    public void writeField(int i, ByteData data) throws IOException {
        ((CodedOutput) this.target).writeBytes(i, data);
    }

    /**
     * Writes a protobuf group: a start-group tag (wire type 3), the message through the codec,
     * then an end-group tag (wire type 4) with the same field number. The codec writes through
     * output.wrapper, which the CodedOutput constructor points back at this holder.
     */
    public void writeGroup(int i, Object obj, MessageCodec codec) throws IOException {
        CodedOutput output = (CodedOutput) this.target;
        ProtoMessage message = (ProtoMessage) obj;
        output.writeTag(i, 3);
        codec.writeTo(message, output.wrapper);
        output.writeTag(i, 4);
    }
    public NodeInfo createFragment(int i) {
        return null;
    }

    /**
     * Target is the CrashHandler. Null settings yield an already completed null task; otherwise
     * recording pending events and sending reports on the worker's executor are combined through
     * TaskUtils.allOf.
     */
    @Override
    public PendingTask onSettingsLoaded(Object obj) {
        AppSettings settings = (AppSettings) obj;
        CrashReporter reporter = ((CrashHandler) target).reporter;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return TaskUtils.completed(null);
        }
        return TaskUtils.allOf(Arrays.asList(new PendingTask[]{CrashReporter.recordPendingEvents(reporter),
                reporter.reportSender.sendReports(null, (TaskExecutor) reporter.worker.executor)}));
    }

    /**
     * Target is a ContentResolver. The URI's last path segment serves as the video id, and kind =
     * 1 selects mini thumbnails.
     */
    @Override
    public Cursor queryThumbnail(Uri uri) {
        String[] args = {uri.getLastPathSegment()};
        return ((ContentResolver) target)
                .query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND video_id = ?", args, null);
    }

    /**
     * Sets only kind; z is ignored and target stays null.
     */
    public MultiPurposeHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Kind 11 keeps the flag in an AtomicBoolean seeded with z.
     */
    public MultiPurposeHolder(boolean z) {
        this.kind = 11;
        this.target = new AtomicBoolean(z);
    }

    /**
     * Kind 0. A null keysetName is rejected before anything else; a null prefFileName selects the
     * default shared preferences, otherwise the named file is opened for editing in private mode
     * (0). Target ends up as the handler's key manager.
     */
    public MultiPurposeHolder(MultiHandler handler) {
        this.kind = 0;
        Context context = (Context) handler.context;
        String keysetName = (String) handler.keysetName;
        String prefFileName = (String) handler.prefFileName;
        if (keysetName == null) {
            ErrorUtils.throwIllegalArgument("keysetName cannot be null");
            throw null;
        }
        Context applicationContext = context.getApplicationContext();
        if (prefFileName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        } else {
            applicationContext.getSharedPreferences(prefFileName, 0).edit();
        }
        this.target = (KeyManagerSource) handler.keyManager;
    }

    /**
     * General form for kinds whose target needs no setup, such as the two view bindings.
     */
    public MultiPurposeHolder(int i, Object obj) {
        this.kind = i;
        this.target = obj;

    }

    /**
     * Kinds 5, 18 and 22 get a fixed target; every other kind gets a composite MessageInfoSource.
     */
    public MultiPurposeHolder(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                // The bridge is given this holder itself.
                this.target = new NodeProviderBridge(this);
                return;
            case 18:
                this.target = new TaskSource(7);
                return;
            case 22: {
                QuirkRegistry registry = CameraQuirks.registry;
                // Looks the quirk up by class in the camera quirk set; target takes whatever get
                // returns.
                this.target = (CloseCameraDeviceOnCameraGraphCloseQuirk) CameraQuirks.all()
                        .get(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
                return;
            }
            default: {
                // Prefer the descriptor-based factory when it is on the classpath
                MessageInfoSource source;
                // Any exception from the lookup or the call, such as the class being absent, falls
                // back to DEFAULT_FACTORY.
                try {
                    source = (MessageInfoSource) Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    source = DEFAULT_FACTORY;
                }
                // BasicInfoFactory.DEFAULT is listed first and the chosen source second.
                MessageInfoSource[] sources = {BasicInfoFactory.DEFAULT, source};
                CompositeInfoSource composite = new CompositeInfoSource();
                composite.sources = sources;
                Charset charset = ProtoCharsets.CHARSET;
                this.target = composite;
                return;
            }
        }
    }

    /**
     * Kind 23; pointing output.wrapper back here is what writeGroup depends on when it hands
     * output.wrapper to the codec.
     */
    public MultiPurposeHolder(CodedOutput output) {
        this.kind = 23;
        ProtobufInternal.checkNotNull("output", output);
        this.target = output;
        output.wrapper = this;
    }
    /**
     * Kind 17; target is the settings JSON file inside the store's directory, which
     * readCachedSettings reads.
     */
    public MultiPurposeHolder(FileStore fileStore) {
        this.kind = 17;
        this.target = new File((File) fileStore.directory, "com.crashlytics.settings.json");
    }
    /**
     * Kind 19; the context is null-checked here and later returned by getDelegate.
     */
    public MultiPurposeHolder(ExecutionContext context) {
        this.kind = 19;
        context.getClass();

        this.target = context;

    }

    public MultiPurposeHolder(ResultBinder resultBinder) {
        this.kind = 14;
        ArgumentChecks.checkNotNull(resultBinder);
        this.target = resultBinder;

    }

    /**
     * Kind 28; str is ignored, and onSettingsLoaded uses the handler's reporter.
     */
    public MultiPurposeHolder(CrashHandler crashHandler, String str) {
        this.kind = 28;
        this.target = crashHandler;
    }

    /**
     * Kind 13 copies left, right and bottom insets, not top, into the view and returns the insets
     * unchanged; kind 24 serves a collapsing toolbar; every other kind treats target as a
     * CoordinatorLayout.
     */
    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        switch (this.kind) {
            case 13:
                InsetAwareView insetView = (InsetAwareView) this.target;
                insetView.insetLeft = insets.leftInset();
                insetView.insetRight = insets.rightInset();
                insetView.insetBottom = insets.bottomInset();
                insetView.applyInsets();
                return insets;
            case 24:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
                // The toolbar keeps the insets only while it fits system windows and stores null
                // otherwise, laying out again only when the stored value changes; the result
                // always has system insets consumed.
                InsetsSnapshot applied = collapsingToolbarLayout.getFitsSystemWindows() ? insets : null;
                if (!Objects.equals(collapsingToolbarLayout.K0, applied)) {
                    collapsingToolbarLayout.K0 = applied;
                    collapsingToolbarLayout.requestLayout();
                }
                return insets.impl.consumeSystemInsets();
            default:
                final InsetsImpl impl = insets.impl;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                // Insets equal to the stored ones cause no work at all, not even a layout pass.
                if (!Objects.equals(coordinatorLayout.t0, insets)) {
                    coordinatorLayout.t0 = insets;
                    boolean z = insets.topInset() > 0;
                    coordinatorLayout.u0 = z;
                    // Drawing stays enabled while there is a top inset or a background.
                    coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
                    // Insets already consumed are not offered to any child.
                    if (!impl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        int i = 0;
                        while (true) {
                            if (i < childCount) {
                                View childAt = coordinatorLayout.getChildAt(i);
                                WeakHashMap viewMap = ViewCompatState.viewMap;
                                if (childAt.getFitsSystemWindows()
                                        && ((androidx.coordinatorlayout.widget.c) childAt.getLayoutParams()).a != null) {
                                    // The child's behavior takes the insets first; once they are consumed, the rest get none.
                                    insets = ((androidx.coordinatorlayout.widget.c) childAt.getLayoutParams()).a.onApplyWindowInsets(coordinatorLayout, childAt, insets);
                                    if (insets.impl.isConsumed()) {
                                        break;
                                    }
                                }
                                i++;
                            } else {
                                break;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                // Returns the insets last returned by a child behavior, or the incoming insets if
                // none ran.
                return insets;
        }
    }

    public void release() {
        ((ResourceHandle) target).getClass();
    }

    @Override
    public ExecutionContext getDelegate() {
        return (ExecutionContext) this.target;
    }

    /**
     * Target must be a CompletableValue; a success completes it with the HTTP result, and onError
     * below completes it exceptionally instead.
     */
    @Override
    public void onResult(RequestCall call, HttpResult result) {
        ((CompletableValue) target).complete(result);
    }

    @Override
    public void onError(RequestCall call, Throwable th) {
        ((CompletableValue) target).completeExceptionally(th);
    }

}
