/*
 * Packs twenty-five unrelated single-argument callbacks into one ValueHandler. The constructor
 * fixes a switch id and a payload object, and invoke casts both the payload and its argument to
 * the types that id expects before running that branch. Branches cover database injection, event
 * labelling, dialog dismissal, slider scrolling, navigation to availability details, filter
 * checks, analytics tags, subscription tracking, camera graph creation and adapter refreshes. Most
 * branches return UnitValue.INSTANCE, while a few return a computed view, Boolean, Float, String
 * or copied holder. A payload or argument of the wrong type for the id throws ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.selsanex.core.datamodels.ParentLibraryInformation;
import com.selsanex.core.datamodels.SearchFilterDataModel;
import com.selsanex.helpers.Arguments;
import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.mainfragments.search.main.SearchFragment;
import com.selsanex.ui.fragments.settings.SettingsFragment;
import com.selsanex.ui.viewhelpers.NavigationFlow;
import com.selsanex.widget.BarcodeImageView;

import java.util.HashMap;
import java.util.List;

public final class ActionCallback implements ValueHandler {
    /**
     * Callers pick the branch with switchId, and payload is the object that branch acts on, cast
     * inside invoke to the type the branch needs.
     */
    public final int switchId;
    public final Object payload;

    public ActionCallback(int switchId, Object payload) {
        this.switchId = switchId;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        // Result of branch 1 when no registry is set; it is boxed to Boolean.TRUE on return.
        boolean z = true;
        switch(this.switchId) {
            case 0:
                ContentHolder contentHolder = (ContentHolder) this.payload;
                SqliteDatabaseWrapper wrapper = (SqliteDatabaseWrapper) obj;
                // getClass() here and in later branches only forces a NullPointerException when
                // the value is null.
                wrapper.getClass();
                contentHolder.database = wrapper;
                return UnitValue.INSTANCE;
            case 1:
                ListenerWrapper listenerWrapper = (ListenerWrapper) this.payload;
                Registry registry = listenerWrapper.registry;
                // With a registry, the registry's own result is passed through; without one the
                // callback reports true.
                return registry != null ? registry.handle(obj) : z;
            case 2:
                Tracker tracker = (Tracker) this.payload;
                EventReceiver receiver = (EventReceiver) obj;
                receiver.getClass();
                // Labels the receiver from the tracker, then sends it a PROGRESS event with value
                // 1.0F.
                EventRegistry.setLabel(receiver, tracker.label);
                Event progressKey = Events.PROGRESS;
                receiver.onEvent(progressKey, 1.0F);
                return UnitValue.INSTANCE;
            case 3:
                Dialog dialog = (Dialog) this.payload;
                // The clicked view is ignored; any click just dismisses the dialog.
                View view = (View) obj;
                dialog.dismiss();
                return UnitValue.INSTANCE;
            case 4:
                BarcodeProvider provider = (BarcodeProvider) this.payload;
                Context context = (Context) obj;
                context.getClass();
                // Builds a fresh barcode view on every call; the accessibility value 1 marks it
                // important for accessibility, and the provider supplies its bitmap.
                BarcodeImageView barcodeView = new BarcodeImageView(context, null, 0, 6, null);
                barcodeView.setImportantForAccessibility(1);
                barcodeView.setBarcodeBitmapProvider(provider);
                return barcodeView;
            case 5:
                SliderState slider = (SliderState) this.payload;
                float floatValue = ((Float) obj).floatValue();
                Value offset = slider.offset;
                float delta = floatValue;
                // Adds the drag delta and the sub-pixel remainder left from the previous call to
                // the current offset, then clamps to [0, maxOffset]. It moves the offset by the
                // rounded amount and keeps the rounding error in remainder for the next call.
                // Example: offset 10, remainder 0.3, delta 5.4, max 100 gives progress 15.7,
                // consumed 5.7, new offset 16 and remainder -0.3.
                float progress = offset.get() + delta + slider.remainder;
                float clamped = MathUtils.coerceIn(progress, 0.0f, slider.maxOffset.get());
                boolean withinRange = progress == clamped;
                float consumed = clamped - offset.get();
                int rounded = Math.round(consumed);
                offset.set(offset.get() + rounded);
                slider.remainder = consumed - ((float) rounded);
                // When clamping cut the move short, only the consumed part is reported back; for
                // example, offset 98, remainder 0, delta 5 and max 100 give consumed 2, so 2 is
                // returned. Inside the range the original delta is returned.
                if (!withinRange) {
                    return Float.valueOf(consumed);
                }
                return Float.valueOf(floatValue);
            case 6:
                DelayRepository repository = (DelayRepository) this.payload;
                Offsets offsets = (Offsets) obj;
                // Wraps the repository's computed value in a new Offsets instead of changing the
                // argument.
                long computed = repository.computeOffset(repository.origin, offsets.value, repository.limit);
                return new Offsets(computed);
            case 7:
                MenuItemListener menuListener = (MenuItemListener) this.payload;
                String bookId = (String) obj;
                bookId.getClass();
                // The listener's callback must be an ExceptionCallback holding a SearchViewModel
                // and a SearchFragment; other types throw ClassCastException.
                ExceptionCallback callback = (ExceptionCallback) menuListener.callback;
                callback.getClass();
                SearchViewModel searchViewModel = (SearchViewModel) callback.viewModel;
                // The sort switches to availability by location before navigating.
                searchViewModel.selectSort(SortOption.AVAILABILITY_BY_LOCATION);
                SearchFragment searchFragment = (SearchFragment) callback.fragment;
                NavigationFlow flow = NavigationFlow.BIB_AVAILABILITY;
                DetailsKind detailsKind = DetailsKind.BIB_AVAILABILITY_DETAILS;
                String routeName = detailsKind.getKey();
                // The book id travels as the single bibId argument of the details route, tagged
                // with the search presenter and the availability flow.
                HashMap params = MapUtils.hashMapOf(new KeyValuePair("bibId", bookId));
                Arguments navigationParams = new Arguments(params);
                Presenter navigationOrigin = Presenter.SEARCH;
                routeName.getClass();
                flow.getClass();
                navigationOrigin.getClass();
                NavigationHelper.navigate(searchFragment, new BibDetailsDirections(navigationParams, navigationOrigin, flow, routeName, true));
                return UnitValue.INSTANCE;
            case 8:
                SearchFiltersViewModel filtersViewModel = (SearchFiltersViewModel) this.payload;
                FilterItem item = (FilterItem) obj;
                item.getClass();
                boolean matches = false;
                SearchFilterDataModel filterModel;
                // True only when the item is a SelectableFilter, a filter model is loaded and it
                // has at least one selected visible filter; everything else, including a null
                // model, yields false.
                if ((item instanceof SelectableFilter) && (filterModel = filtersViewModel.filterModel) != null && filterModel.selectedVisibleFilterCount() > 0) {
                    matches = true;
                }
                return matches;
            case 9:
                ToggleCallback toggle = (ToggleCallback) this.payload;
                Boolean enabled = (Boolean) obj;
                // Only a true value calls the toggle, with the fixed arguments false and true;
                // false does nothing.
                if (enabled.booleanValue()) {
                    toggle.invoke(false, true);
                }
                return UnitValue.INSTANCE;
            case 10:
                ClickHandler handler = (ClickHandler) this.payload;
                // The view argument is unused, so the handler runs for any click.
                View clickedView = (View) obj;
                handler.perform();
                return UnitValue.INSTANCE;
            case 11:
                OptionSet options = (OptionSet) this.payload;
                Integer index = (Integer) obj;
                StringBuilder stringBuilder = new StringBuilder();
                // Formats the entry at the index as "label: name" from the parallel labels and
                // values arrays, so index 2 reads labels[2] and values[2]. An index outside either
                // array throws ArrayIndexOutOfBoundsException, and a null Integer throws on
                // unboxing.
                stringBuilder.append(options.labels[index.intValue()]).append(": ").append(options.values[index.intValue()].getName());
                return stringBuilder.toString();
            case 12:
                LabelSource labelSource = (LabelSource) this.payload;
                EventReceiver labelReceiver = (EventReceiver) obj;
                labelReceiver.getClass();
                // Sets the receiver kind to 0 before copying the label from the source.
                EventRegistry.setKind(labelReceiver, 0);
                EventRegistry.setLabel(labelReceiver, labelSource.label);
                return UnitValue.INSTANCE;
            case 13:
                SettingsFragment settingsFragment = (SettingsFragment) this.payload;
                AnalyticsEvent2 event = (AnalyticsEvent2) obj;
                event.getClass();
                // Adds fixed screen, call-site and method tags to the event properties, then the
                // current consortia flag and parent library as strings.
                TaggedHolder tags = event.properties;
                ((HashMap) tags.values).put("screen", "SettingsFragment");
                ((HashMap) tags.values).put("line_number", "92");
                ((HashMap) tags.values).put("method_name", "onClick");
                // The value is unboxed directly, so a null consortia value throws
                // NullPointerException here.
                boolean booleanValue = ((Boolean) settingsFragment.getViewModel().isConsortia.getValue()).booleanValue();
                ((HashMap) tags.values).put("isConsortia", Boolean.toString(booleanValue));
                // String.valueOf turns a missing parent library into the text "null" instead of
                // failing.
                String parent = String.valueOf((ParentLibraryInformation) settingsFragment.getViewModel().parentLibrary.getValue());
                ((HashMap) tags.values).put("parent", parent);
                return UnitValue.INSTANCE;
            case 14:
                SubscriptionManager manager = (SubscriptionManager) this.payload;
                Object observed = obj;
                SubscriptionHandle handle = manager.subscription;
                handle.getClass();
                if (!PojoBeanView.areEqual(manager.subscription, handle)) {
                    ErrorLogger.report("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // Tracks observed objects in two stages: the first is held in soleWatchedObject,
                // and a second promotes both into a new WatchSet and clears the single slot. After
                // that, every further object goes into the set.
                WatchSet currentWatchSet = manager.watchSet;
                if (currentWatchSet == null) {
                    if (manager.soleWatchedObject == null) {
                        manager.soleWatchedObject = observed;
                    } else {
                        WatchSet emptyWatchSet = WatchSets.EMPTY;
                        WatchSet newWatchSet = new WatchSet();
                        newWatchSet.add(manager.soleWatchedObject);
                        newWatchSet.add(observed);
                        manager.watchSet = newWatchSet;
                        manager.soleWatchedObject = null;
                    }
                } else {
                    // While a set exists, the single slot is expected to be empty; a violation is
                    // only reported, and the object is still added.
                    if (manager.soleWatchedObject != null) {
                        ErrorLogger.report("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    currentWatchSet.add(observed);
                }
                return UnitValue.INSTANCE;
            case 15:
                Synchronizer synchronizer = (Synchronizer) this.payload;
                Object lock = synchronizer.lock;
                // Everything below runs under the synchronizer's lock, so concurrent calls of this
                // branch on the same synchronizer do not interleave.
                synchronized(lock) {
                    Node node = synchronizer.current;
                    node.getClass();
                    Object key = node.key;
                    key.getClass();
                    int nodeIndex = node.index;
                    EntryBuffer buffer = node.buffer;
                    // Creates the node's buffer lazily on first use and registers it in entries
                    // under the node key, so later calls reuse the same buffer.
                    if (buffer == null) {
                        buffer = new EntryBuffer();
                        node.buffer = buffer;
                        node.entries.put(key, buffer);
                    }
                    node.record(obj, nodeIndex, key, buffer);
                }
                return UnitValue.INSTANCE;
            case 16:
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.payload;
                LoadState loadState = (LoadState) obj;
                // Only a LoadedState updates the result; any other load state leaves it untouched.
                if (loadState instanceof LoadedState) {
                    ItemWrapper resultWrapper = onboardingViewModel.result;
                    Object loadedValue = ((LoadedState) loadState).value;
                    resultWrapper.setValue(new ValueHolder(loadedValue));
                }
                return UnitValue.INSTANCE;
            case 17:
                ComposableBlock block = (ComposableBlock) this.payload;
                BuildContext buildContext = TypeConverters.DEFAULT;
                ValueFrame frame = (ValueFrame) obj;
                // Passes the frame's current state value to the block, together with its raw value
                // converted by the default converter.
                Object currentValue = ((Reader) frame.state).getValue();
                block.invoke(currentValue, buildContext.converter.invoke(frame.raw));
                return UnitValue.INSTANCE;
            case 18:
                Updater owner = (Updater) this.payload;
                StateHolder stateHolder = (StateHolder) obj;
                Token property = (Token) stateHolder.token;
                // Gives an ownerless token the updater as its owner. An OwnedToken or
                // ReferencedToken with a null owner is rebuilt with the same name and this owner
                // inside a copy of the holder. A token that already has an owner, or is of another
                // type, returns the holder unchanged.
                if (!(property instanceof OwnedToken) || ((OwnedToken) property).owner != null) {
                    if (property instanceof ReferencedToken) {
                        ReferencedToken reference = (ReferencedToken) property;
                        if (reference.owner == null) {
                            String modelName = reference.name;
                            ReferencedToken modelWrapper = new ReferencedToken(modelName, owner);
                            return StateHolder.copy(stateHolder, modelWrapper, 0, 14);
                        }
                    }
                    return stateHolder;
                } else {
                    String token = ((OwnedToken) property).name;
                    OwnedToken modelWrapper2 = new OwnedToken(token, owner);
                    return StateHolder.copy(stateHolder, modelWrapper2, 0, 14);
                }
            case 19:
                Resetter resetter = (Resetter) this.payload;
                Throwable error = (Throwable) obj;
                // Any failure just clears the pending reference; the throwable itself is not
                // inspected.
                resetter.pending = null;
                return UnitValue.INSTANCE;
            case 20:
                SingleSubject subject = (SingleSubject) this.payload;
                Object emitted = obj;
                subject.emit(emitted);
                return UnitValue.INSTANCE;
            case 21:
                CameraGraphFactory factory = (CameraGraphFactory) this.payload;
                GraphConfig config = (GraphConfig) obj;
                config.getClass();
                CameraGraphHolder graphHolder = factory.holder;
                // Id assignment and creation happen under the holder's lock, and a closed holder
                // throws IllegalStateException instead of creating a graph.
                synchronized(graphHolder.lock) {
                    if (graphHolder.closed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    Counter counter = GraphId.counter;
                    counter.getClass();
                    String prefix = "CameraGraph-";
                    // incrementAndGet gives each graph created through this counter a distinct
                    // numeric suffix after the CameraGraph- prefix.
                    GraphId newGraph = new GraphId(prefix + Counter.UPDATER.incrementAndGet(counter));
                    return graphHolder.create(config, newGraph);
                }
            case 22:
                List surfaces = (List) this.payload;
                Throwable failure = (Throwable) obj;
                // On failure, every surface in the payload list is released and the throwable is
                // ignored.
                for (SurfaceHandle surface : (List<SurfaceHandle>) surfaces) {
                    surface.release();
                }
                return UnitValue.INSTANCE;
            case 23:
                UserSwitchFragment userSwitchFragment = (UserSwitchFragment) this.payload;
                List accounts = (List) obj;
                accounts.getClass();
                // Orders the accounts with the SortKeyComparator built here, then submits them to
                // the adapter as a mutable list and refreshes it.
                List sorted = FirstElementFinder.sortedWith(accounts, new SortKeyComparator(14));
                SavedSearchAdapter adapter = userSwitchFragment.userSwitchAdapter;
                // Reading the adapter before it has been set is reported through the
                // uninitialized-property helper.
                if (adapter == null) {
                    PojoBeanView.throwUninitializedPropertyAccessException("userSwitchAdapter");
                    throw null;
                }
                adapter.submitList(FirstElementFinder.toMutableList(sorted));
                adapter.refresh();
                return UnitValue.INSTANCE;
            // Any switchId not matched above, including negative ones, ends here and repeats
            // branch 23 for a DialogController with its own comparator.
            default:
                DialogController dialogController = (DialogController) this.payload;
                List dialogAccounts = (List) obj;
                dialogAccounts.getClass();
                List sorted2 = FirstElementFinder.sortedWith(dialogAccounts, new SortKeyComparator(15));
                SavedSearchAdapter dialogAdapter = dialogController.userSwitchAdapter;
                if (dialogAdapter == null) {
                    PojoBeanView.throwUninitializedPropertyAccessException("userSwitchAdapter");
                    throw null;
                }
                dialogAdapter.submitList(FirstElementFinder.toMutableList(sorted2));
                dialogAdapter.refresh();
                return UnitValue.INSTANCE;
        }
    }
}
