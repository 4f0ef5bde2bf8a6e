/*
 * A single ClickCallback dispatches on an integer kind to one of many unrelated actions. Each
 * action casts target and argument to the types its case expects. Most cases run a side effect
 * such as a forced reload, a view update, a dialog or a navigation, and return UnitValue.INSTANCE.
 * Cases 4, 10, 21, 25, 26 and 27 return a computed value instead. The HTTP/2 cases chain together:
 * case 23 merges the peer's settings and then schedules a new kind-24 runner, which later passes
 * the merged settings to the connection listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraManager;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.selsanex.core.datamodels.ParentLibraryInformation;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.checkout.CheckoutFragment;
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment;
import com.selsanex.ui.fragments.shared.webview.DialogWebViewFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The caller must pair kind with a target and an argument of the types that case casts to, or
 * execute throws ClassCastException.
 */
public final class TaskRunner implements ClickCallback {
    /**
     * Selects the branch in execute; negative values and values of 29 or more fall into the
     * default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind 16, so execute marks every back stack entry of the navigator state complete and
     * names the fragment in the log line.
     */
    public TaskRunner(BackStackEntry entry, xw4 state, Logging logging, BaseFragment fragment) {
        this.kind = 16;
        this.target = state;
        this.argument = fragment;
    }

    /**
     * The fields are read into locals once, and each branch interprets them by its own casts.
     */
    @Override
    public final Object execute() {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((ActionDispatcher3) obj2).dispatch((Action) obj);
                return unitValue;
            case 1:
                ((ActionRegistry) obj2).register((Color2) obj);
                return unitValue;
            case 2:
                ((su4) obj).setValue(((Holder) obj2).value);
                return unitValue;
            case 3:
                nz layout = (nz) obj2;
                oy3 measurable = (oy3) obj;
                layout.result = layout.factory.create(measurable.kind.describe(), measurable.getLayoutDirection(), measurable);
                return unitValue;
            case 4:
                // If owner is null, the passed node is returned unchanged.
                Owner owner = (Owner) obj2;
                Node node = (Node) obj;
                if (owner != null) {
                    SnapshotStateList snapshotStateList = owner.observers;
                    boolean isEmpty = snapshotStateList.isEmpty();
                    Node node2 = owner.current;
                    // Each observer is applied in list order to a Visitor seeded with
                    // owner.current, and the visitor's final result becomes the new current node.
                    // With no observers, current is kept as is.
                    if (!isEmpty) {
                        Visitor visitor = new Visitor(node2);
                        int size = snapshotStateList.size();
                        for (int i2 = 0; i2 < size; i2++) {
                            ((us2) snapshotStateList.get(i2)).accept(visitor);
                        }
                        node2 = visitor.result;
                    }
                    owner.current = node2;
                    // The caller gets the updated current node when there is one and otherwise its
                    // own node back; for example, when current is null, node is returned.
                    if (node2 != null) {
                        node = node2;
                    }
                }
                return node;
            case 5:
                BorrowingFragment borrowingFragment = (BorrowingFragment) obj2;
                // Only a TargetedReloadRequest carries the id; any other ReloadRequest makes the
                // cast throw ClassCastException before the forced load starts.
                ReloadRequest reloadRequest = (ReloadRequest) obj;
                borrowingFragment.getDetailsViewModel().load(((TargetedReloadRequest) reloadRequest).targetId, RefreshMode.FORCED);
                return unitValue;
            case 6:
                ((CameraManager) obj2).unregisterAvailabilityCallback((AvailabilityListener) obj);
                return unitValue;
            case 7:
                CameraAvailabilityHolder cameraHolder = (CameraAvailabilityHolder) obj2;
                CameraAvailabilityCallback availabilityCallback = (CameraAvailabilityCallback) obj;
                cameraHolder.manager.unregisterAvailabilityCallback(availabilityCallback);
                return unitValue;
            case 8:
                ((CameraManager) obj2).unregisterAvailabilityCallback((CameraAvailabilityCallback) obj);
                return unitValue;
            case 9:
                CheckoutFragment checkoutFragment = (CheckoutFragment) obj2;
                ReloadRequest reloadRequest2 = (ReloadRequest) obj;
                checkoutFragment.getCheckoutViewModel().load(((TargetedReloadRequest) reloadRequest2).targetId, RefreshMode.FORCED);
                return unitValue;
            case 10:
                Host host = (Host) obj2;
                Object obj3 = obj;
                SlotTableHolder slotTableHolder = host.kind;
                jz6 slotTable = slotTableHolder.table;
                iz6 slotReader = slotTable.reader();
                SlotLocation slotLocation = null;
                // The search visits groups in index order up to slotTable.size. For each group it
                // first tests the group object and then each of its slots. A match is either the
                // same object as obj3 or an Anchored whose anchor is obj3.
                try {
                    int i3 = 0;
                    search:
                    while (true) {
                        if (i3 >= slotTable.size) {
                            break;
                        }
                        if (slotReader.isGroup(i3)) {
                            Object obj4 = slotReader.get(i3);
                            if (obj4 == obj3) {
                                // A match on the group itself records no slot index, which
                                // separates it from a match on a slot.
                                slotLocation = new SlotLocation(i3, null);
                                break;
                            }
                            if (!(obj4 instanceof Anchored)) {
                                obj4 = null;
                            }
                            Anchored anchored = (Anchored) obj4;
                            if ((anchored == null ? null : anchored.anchor) == obj3) {
                                slotLocation = new SlotLocation(i3, null);
                                break;
                            }
                        }
                        int[] iArr = slotReader.groups;
                        int groupStart = lz6.groupStart(iArr, i3);
                        int i4 = i3 + 1;
                        // The group's slot count is the next group's value at offset 4 of its
                        // five-int record, or slotsSize after the last group, minus this group's
                        // start. For example, a value of 7 and a start of 3 scan slots 0 to 3.
                        int groupStart2 = (i4 < slotReader.count ? iArr[(i4 * 5) + 4] : slotReader.slotsSize) - groupStart;
                        int i5 = 0;
                        while (true) {
                            if (i5 >= groupStart2) {
                                break;
                            }
                            Object slot = slotReader.slot(i3, i5);
                            if (slot == obj3) {
                                slotLocation = new SlotLocation(i3, Integer.valueOf(i5));
                                // The labeled break leaves both loops at once, so the first match
                                // in scan order wins.
                                break search;
                            }
                            if (!(slot instanceof Anchored)) {
                                slot = null;
                            }
                            Anchored anchored2 = (Anchored) slot;
                            if ((anchored2 == null ? null : anchored2.anchor) == obj3) {
                                slotLocation = new SlotLocation(i3, Integer.valueOf(i5));
                                break search;
                            }
                            i5++;
                        }
                        i3 = i4;
                    }
                } finally {
                    // The reader is closed even if a lookup throws.
                    slotReader.close();
                }
                List items;
                // On a match, a second reader collects the anchors at that location, and the
                // holder's own anchors are added after them. Without a match the fixed
                // DefaultBranches.instance list is used.
                if (slotLocation != null) {
                    int i6 = slotLocation.group;
                    Integer num = slotLocation.slot;
                    iz6 reader = slotTable.reader();
                    ArrayList anchors;
                    try {
                        anchors = Anchors.collectAnchors(reader, i6, num);
                    } finally {
                        reader.close();
                    }
                    items = FirstElementFinder.plus(anchors, slotTableHolder.getAnchors());
                } else {
                    items = DefaultBranches.instance;
                }
                return new Result(slotTableHolder.state, items);
            case 11:
                StatusViewHolder statusHolder = (StatusViewHolder) obj2;
                String str = (String) obj;
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the icon is swapped for the
                // text row that shows str.
                DependencyResolver dependencyResolver = statusHolder.binding;
                ((ImageView) dependencyResolver.listeners).setVisibility(8);
                ((LinearLayout) dependencyResolver.options).setVisibility(0);
                ((TextView) dependencyResolver.parent).setText(str);
                return unitValue;
            case 12:
                DialogWebViewFragment dialogWebViewFragment = (DialogWebViewFragment) obj2;
                ReloadRequest reloadRequest3 = (ReloadRequest) obj;
                dialogWebViewFragment.getSharedViewModel().load(((TargetedReloadRequest) reloadRequest3).targetId, RefreshMode.FORCED);
                return unitValue;
            case 13:
                DialogHolder dialogHolder = (DialogHolder) obj2;
                DialogEvent dialogEvent = (DialogEvent) obj;
                Context context = dialogHolder.binding.view.getContext();
                // The getClass calls force a NullPointerException at this point if the context or
                // the model is null.
                context.getClass();
                DialogModel dialogModel = dialogEvent.model;
                DismissHandler dismissHandler = new DismissHandler(23);
                dialogModel.getClass();
                MessageDialog messageDialog = new MessageDialog(context);
                String str2 = dialogModel.title;
                // The title is set only when it has text; otherwise the dialog shows no title.
                if (StringChecks.hasText(str2)) {
                    MessageDialog.setTitle(messageDialog, str2);
                }
                // The message is parsed as HTML with flags 0, so markup in the model renders as
                // styled text.
                Spanned spanned = Html.fromHtml(dialogModel.message, 0);
                spanned.getClass();
                MessageDialog.setMessage(messageDialog, spanned);
                // The positive button runs a kind-5 ActionDispatcher around the new
                // DismissHandler.
                MessageDialog.setPositiveButton(messageDialog, dialogModel.buttonText, new ActionDispatcher(5, dismissHandler), 1);
                messageDialog.show();
                return unitValue;
            case 14:
                CheckedOutFragment checkedOutFragment = (CheckedOutFragment) obj2;
                ReloadRequest reloadRequest4 = (ReloadRequest) obj;
                checkedOutFragment.getSharedViewModel().load(((TargetedReloadRequest) reloadRequest4).targetId, RefreshMode.FORCED);
                return unitValue;
            case 15:
                ((o36) obj2).value = Lazies.lazy((Initializer) obj, LazyMode.NONE);
                return unitValue;
            case 16:
                xw4 navigatorState = (xw4) obj2;
                BaseFragment fragment = (BaseFragment) obj;
                // All entries currently in the back stack are marked complete, and a verbose log
                // line is written first for each one when logging is enabled.
                for (BackStackEntry backStackEntry : (Iterable<BackStackEntry>) navigatorState.backStack.state.getValue()) {
                    if (Logging.isLoggable()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + backStackEntry + " due to fragment " + fragment + " viewmodel being cleared");
                    }
                    navigatorState.markComplete(backStackEntry);
                }
                return unitValue;
            case 17:
                EventCardBinding eventCardBinding = (EventCardBinding) obj2;
                HomeFragment homeFragment = (HomeFragment) obj;
                ((ImageView) eventCardBinding.icon).setVisibility(8);
                TextView textView = (TextView) eventCardBinding.title;
                textView.setVisibility(0);
                // The title shows the home view model's library name, and the tooltip helper is
                // then anchored to this TextView.
                textView.setText(homeFragment.getHomeViewModel().info.getName());
                HomeFragment.showConsortiaTooltips$default(homeFragment, null, textView, 1);
                return unitValue;
            case 18:
                HomeFragment homeFragment2 = (HomeFragment) obj2;
                HomeSectionViewHolder viewHolder = (HomeSectionViewHolder) obj;
                HomeViewModel homeViewModel = homeFragment2.getHomeViewModel();
                LifecycleState lifecycleState = LifecycleState.START;
                homeViewModel.recordRenderStart(lifecycleState);
                // Navigation goes through the view holder's owner fragment, not through the target
                // fragment, after the render start is recorded.
                HomeFragment homeFragment3 = (HomeFragment) viewHolder.owner;
                Presenter presenter = Presenter.HOME;
                presenter.getClass();
                NavigationHelper.navigate(homeFragment3, new PresenterAction(presenter));
                return unitValue;
            case 19:
                HomeFragment homeFragment4 = (HomeFragment) obj2;
                HomeSectionViewHolder viewHolder2 = (HomeSectionViewHolder) obj;
                HomeViewModel homeViewModel2 = homeFragment4.getHomeViewModel();
                LifecycleState lifecycleState2 = LifecycleState.START;
                homeViewModel2.recordRenderStart(lifecycleState2);
                HomeFragment homeFragment5 = (HomeFragment) viewHolder2.owner;
                Presenter presenter2 = Presenter.HOME;
                presenter2.getClass();
                // This matches case 18 except that it navigates with PresenterActionAlt instead of
                // PresenterAction.
                NavigationHelper.navigate(homeFragment5, new PresenterActionAlt(presenter2));
                return unitValue;
            case 20:
                BaseFragment homeFragment6 = (HomeFragment) obj2;
                DependencyResolver dependencyResolver2 = (DependencyResolver) obj;
                Drawable drawable = homeFragment6.requireContext().getDrawable(DrawableIds.ic_empty_web_resources_landscape);
                Bitmap bitmap = null;
                // A missing drawable leaves bitmap null, and the ImageView then keeps its current
                // image.
                if (drawable != null) {
                    int intrinsicWidth = drawable.getIntrinsicWidth();
                    int intrinsicHeight = drawable.getIntrinsicHeight();
                    // A BitmapDrawable with no bitmap also leaves bitmap null.
                    if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() != null) {
                        if (drawable instanceof BitmapDrawable) {
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                            if (bitmapDrawable.getBitmap() == null) {
                                ErrorUtils.fail("bitmap is null");
                                return null;
                            }
                            // The existing bitmap is reused when its size equals the intrinsic
                            // size; otherwise a filtered copy is scaled to it, so a 400x200 bitmap
                            // with a 200x100 intrinsic size becomes 200x100.
                            bitmap = (intrinsicWidth == bitmapDrawable.getBitmap().getWidth() && intrinsicHeight == bitmapDrawable.getBitmap().getHeight()) ? bitmapDrawable.getBitmap() : Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), intrinsicWidth, intrinsicHeight, true);
                        } else {
                            Rect bounds = drawable.getBounds();
                            int i7 = bounds.left;
                            int i8 = bounds.top;
                            int i9 = bounds.right;
                            int i10 = bounds.bottom;
                            // Other drawables are drawn into a new ARGB_8888 bitmap of intrinsic
                            // size. This needs positive intrinsic dimensions, because
                            // Bitmap.createBitmap rejects zero or negative sizes.
                            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
                            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                            drawable.draw(new Canvas(bitmap));
                            // The original bounds are restored so the drawable's later drawing
                            // elsewhere is not affected by the temporary bounds.
                            drawable.setBounds(i7, i8, i9, i10);
                        }
                    }
                }
                if (bitmap != null) {
                    ((ImageView) dependencyResolver2.options).setImageBitmap(bitmap);
                }
                return unitValue;
            case 21:
                HomeDashboardViewModel dashboardViewModel3 = (HomeDashboardViewModel) obj2;
                StringsDataSource stringsDataSource = (StringsDataSource) obj;
                ParentLibraryInformation parentLibraryInformation = dashboardViewModel3.preferences.get();
                // Builds the accessibility text as the name plus either the select-another-library
                // label or the home label. Comparing with Boolean.TRUE through areEqual treats a
                // null isConsortium, or missing preferences, as not a consortium.
                return parentLibraryInformation != null && ArgumentChecks.areEqual(parentLibraryInformation.isConsortium(), Boolean.TRUE) ? BibTitleText.create(ListUtils.asList(new String[]{stringsDataSource.getName(), stringsDataSource.getString(UnitTypes.SELECT_ANOTHER_LIBRARY_ACCESSIBILITY_LABEL.getId())})) : BibTitleText.create(ListUtils.asList(new String[]{stringsDataSource.getName(), stringsDataSource.getString(NavigationKeys.HOME.getId())}));
            case 22:
                b73 http2Connection = (b73) obj2;
                i73 http2Stream = (i73) obj;
                // If the listener throws IOException, the failure is logged with the connection
                // name and the stream is closed with PROTOCOL_ERROR. Any failure during that close
                // is ignored.
                try {
                    http2Connection.listener.onStream(http2Stream);
                } catch (IOException e) {
                    PlatformBase.instance.log(4, "Http2Connection.Listener failure for " + http2Connection.name, e);
                    try {
                        http2Stream.close(HttpErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return unitValue;
            case 23:
                final SettingsReader settingsReader = (SettingsReader) obj2;
                yr6 settings = (yr6) obj;
                final o36 settingsRef = new o36();
                b73 http2Connection2 = (b73) settingsReader.connection;
                long size2;
                i73[] streamsToUpdate = null;
                // The writer lock is taken before the connection lock, so settings are merged,
                // published and written without interleaving with other frame writes.
                synchronized (http2Connection2.writer) {
                    synchronized (http2Connection2) {
                        yr6 settings2 = http2Connection2.peerSettings;
                        yr6 settings3 = new yr6();
                        settings2.getClass();
                        // A mask bit i marks setting slot i, of 10 slots, as present. The peer's
                        // previous values are copied first and the incoming ones overlay them, so
                        // any slot absent from the new settings keeps its old value.
                        for (int i11 = 0; i11 < 10; i11++) {
                            if (((1 << i11) & settings2.mask) != 0) {
                                settings3.set(i11, settings2.values[i11]);
                            }
                        }
                        for (int i12 = 0; i12 < 10; i12++) {
                            if (((1 << i12) & settings.mask) != 0) {
                                settings3.set(i12, settings.values[i12]);
                            }
                        }
                        settingsRef.value = settings3;
                        // The change in size() between the merged and the previous settings is
                        // later applied to every stream's write window.
                        size2 = (long) settings3.size() - settings2.size();
                        // Streams are copied only when the size changed and streams exist, so
                        // their windows can be adjusted after the locks are released.
                        if (size2 != 0 && !http2Connection2.streams.isEmpty()) {
                            streamsToUpdate = (i73[]) http2Connection2.streams.values().toArray(new i73[0]);
                        }
                        yr6 settings4 = (yr6) settingsRef.value;
                        settings4.getClass();
                        http2Connection2.peerSettings = settings4;
                        // The listener is notified on the connection executor by a kind-24 runner
                        // that shares settingsRef, not inline while the locks are held.
                        Tasks.execute(http2Connection2.executor, http2Connection2.name + " onSettings", new TaskRunner(24, http2Connection2, settingsRef));
                    }
                    try {
                        http2Connection2.writer.writeSettings((yr6) settingsRef.value);
                    } catch (IOException e) {
                        HttpErrorCode httpErrorCode = HttpErrorCode.PROTOCOL_ERROR;
                        http2Connection2.close(httpErrorCode, httpErrorCode, e);
                    }
                }
                // Windows are adjusted after both connection locks are released, taking only each
                // stream's own monitor. For example, previous size 10 and merged 15 add 5 to each
                // window and wake waiting writers. A negative change lowers the windows without
                // waking anyone.
                if (streamsToUpdate != null) {
                    for (i73 http2Stream2 : streamsToUpdate) {
                        synchronized (http2Stream2) {
                            http2Stream2.writeWindow += size2;
                            if (size2 > 0) {
                                http2Stream2.notifyAll();
                            }
                        }
                    }
                }
                return unitValue;
            case 24:
                b73 http2Connection3 = (b73) obj2;
                o36 settingsRef2 = (o36) obj;
                // Reads the merged settings that case 23 stored in the shared reference.
                http2Connection3.listener.onSettings(http2Connection3, (yr6) settingsRef2.value);
                return unitValue;
            case 25:
                Descriptor descriptor = (Descriptor) obj2;
                final SerializationContext serializationContext = (SerializationContext) obj;
                final Map mapBuilder = new LinkedHashMap();
                // Forces a NullPointerException if the context's owner is null.
                serializationContext.owner.getClass();
                Checks.check(serializationContext, descriptor);
                int count = descriptor.count();
                int i13 = 0;
                while (i13 < count) {
                    // Only the first SuggestedName annotation of each element is used, and its
                    // names map to that element's index.
                    Iterable annotations = descriptor.annotations(i13);
                    final ArrayList arrayList = new ArrayList();
                    for (Object obj5 : annotations) {
                        if (obj5 instanceof SuggestedName) {
                            arrayList.add(obj5);
                        }
                    }
                    SuggestedName suggestedName = (SuggestedName) FirstElementFinder.firstOrNull(arrayList);
                    if (suggestedName != null) {
                        String[] names = suggestedName.names();
                        if (names != null) {
                            final Descriptor descriptor2 = descriptor;
                            final int i14 = i13;
                            for (String str3 : names) {
                                final String str4 = ArgumentChecks.areEqual(descriptor2.kind(), Kind.ENUM) ? "enum value" : "property";
                                // A name already present, whether from another element or repeated
                                // within the same one, throws ConflictException naming both
                                // elements. For example, if element 0 lists "a" and element 2 also
                                // lists "a", the exception cites element 2 and element 0.
                                if (!mapBuilder.containsKey(str3)) {
                                    mapBuilder.put(str3, Integer.valueOf(i14));
                                } else {
                                    throw new ConflictException("The suggested name '" + str3 + "' for " + str4 + ' ' + descriptor2.name(i14) + " is already one of the names for " + str4 + ' ' + descriptor2.name(((Number) MapUtils.getValue(str3, mapBuilder)).intValue()) + " in " + descriptor2);
                                }
                            }
                        }
                    }
                    i13++;
                }
                // When no element suggested any name, the shared c22.instance is returned instead
                // of the empty map.
                return mapBuilder.isEmpty() ? c22.instance : mapBuilder;
            case 26:
                StateSource stateSource = (StateSource) obj2;
                LazyDependencies lazyDependencies = (LazyDependencies) obj;
                LazyLayoutItemProvider2 lazyLayoutItemProvider2 = (LazyLayoutItemProvider2) stateSource.getValue();
                // The key index map is built from the current item range and the current provider,
                // and the returned LazyItemProvider combines both with the dependencies.
                androidx.compose.foundation.lazy.layout.c keyIndexMap = new androidx.compose.foundation.lazy.layout.c((ItemRange) ((StateHolder) lazyDependencies.scope.stateHolder).getValue(), lazyLayoutItemProvider2);
                return new LazyItemProvider(lazyDependencies, lazyLayoutItemProvider2, keyIndexMap);
            case 27:
                Registry registry = (Registry) obj2;
                Options options = (Options) obj;
                // Binds the registry and options together with the shared c22.instance.
                return new Binding(registry, c22.instance, options);
            case 28:
                LibraryCardFragment libraryCardFragment = (LibraryCardFragment) obj2;
                ReloadRequest reloadRequest5 = (ReloadRequest) obj;
                libraryCardFragment.getLibraryViewModel().load(((TargetedReloadRequest) reloadRequest5).targetId, RefreshMode.FORCED);
                return unitValue;
            default:
                // Every kind not listed above lands here, so an unexpected kind is treated as a
                // MyShelvesFragment reload and fails on the cast if the target is something else.
                MyShelvesFragment myShelvesFragment = (MyShelvesFragment) obj2;
                ReloadRequest reloadRequest6 = (ReloadRequest) obj;
                myShelvesFragment.getAccountViewModel().load(((TargetedReloadRequest) reloadRequest6).targetId, RefreshMode.FORCED);
                return unitValue;
        }
    }
}
