/*
 * Packs many small one-argument callbacks into one class: the constructor captures a case number
 * and two values, and invoke casts those values and its argument to the types that case expects,
 * then runs that case. The cases write to the LibraryCard table, pass list items to listeners and
 * build environment-specific URLs from global settings. Others draw through a Painter, update
 * trees and key sets, and launch coroutines from fragments and view models. Most cases return
 * Unit.INSTANCE; cases 0, 5, 11 and 22 return a computed value, and 5 and 11 can return null.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.selsanex.core.datamodels.BranchData;
import com.selsanex.core.datamodels.GlobalSettings;
import com.selsanex.core.datamodels.GlobalTarget;
import com.selsanex.core.datamodels.LocationData;
import com.selsanex.core.datamodels.Pagination;
import com.selsanex.core.datamodels.SavedSearch;
import com.selsanex.core.datamodels.SavedSearchModel;
import com.selsanex.core.datamodels.SettingsData;
import com.selsanex.core.datamodels.SystemMessageData;
import com.selsanex.core.datamodels.requestmodel.SavedSearchRequest;
import com.selsanex.core.helpers.qahelpers.Environment;
import com.selsanex.database.entities.LibraryCard;
import com.selsanex.ui.fragments.checkout.rfidcheckout.checkout.RFIDCheckoutFragment;
import com.selsanex.ui.fragments.mainfragments.search.savedsearch.viewall.SavedSearchFragment;
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class ActionDispatcher4 implements UnaryFunction {
   /**
    * Selects the case invoke runs; any value not matched by cases 0 to 28 falls to the default
    * branch.
    */
   public final int classId;
   /**
    * first and second mean different things per case; a pair that does not match classId's
    * expected types fails with a ClassCastException when invoke runs.
    */
   public final Object first;
   public final Object second;

   public ActionDispatcher4(int classId, Object first, Object second) {
      this.classId = classId;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object input) {
      try {
         switch (this.classId) {
            case 0: {
               // Builds a ScopedRegistry from the captured registry and resolver plus the map
               // passed as input.
               return new ScopedRegistry(
                  (Registry)this.first, (Map)input, (Resolver)this.second
               );
            }
            case 1: {
               LibraryCardDao dao = (LibraryCardDao)this.first;
               LibraryCard card = (LibraryCard)this.second;
               SqliteConnection connection = (SqliteConnection)input;
               // Inserts the captured card through the DAO's insert adapter on the connection
               // given as input.
               dao.insertAdapter.insert(connection, card);
               return Unit.INSTANCE;
            }
            case 2: {
               String fullName = (String)this.first;
               String barcode = (String)this.second;
               SqliteConnection connection = (SqliteConnection)input;
               ClosableResource statement = connection.prepare(
                  "UPDATE LibraryCard SET fullName = ? WHERE barcode = ?"
               );

               try {
                  // Parameter 1 is the new full name and parameter 2 the barcode that selects the
                  // rows to change.
                  statement.bindString(1, fullName);
                  statement.bindString(2, barcode);
                  // Runs the update; when no card has this barcode, no row changes.
                  statement.moveToNext();
               } finally {
                  // Closing in finally releases the statement even when binding or stepping
                  // throws.
                  statement.close();
               }

               return Unit.INSTANCE;
            }
            case 3: {
               MessageHolder message = (MessageHolder)this.first;
               SystemMessageData item = (SystemMessageData)this.second;

               // With no listener set, the item is dropped and nothing happens.
               ItemListener listener = message.listener;
               if (listener != null) {
                  listener.accept(item);
               }
               return Unit.INSTANCE;
            }
            case 4: {
               FilterLinkHolder holder = (FilterLinkHolder)this.first;
               FilterLinkItem item = (FilterLinkItem)this.second;

               ItemListener listener = holder.listener;
               if (listener != null) {
                  listener.accept(item);
               }
               return Unit.INSTANCE;
            }
            case 5: {
               ViewBindingHolder holder = (ViewBindingHolder)this.first;
               String targetKey = (String)this.second;
               // The input is the settings key; a null key skips all work and the case returns
               // null.
               String settingsKey = (String)input;
               Object result = null;
               if (settingsKey != null) {
                  SharedPreferenceStorage storage = (SharedPreferenceStorage)holder.preferences;
                  GlobalSettingsCache cache = (GlobalSettingsCache)holder.settingsSource;
                  // Loads the cache on first use; settings can still be null afterwards, which
                  // leads to a null result.
                  if (cache.settings == null) {
                     cache.load();
                  }
                  GlobalSettings settings = cache.settings;
                  HashMap<String, GlobalTarget> targets;
                  HashMap<String, SettingsData> globalSettings;
                  SettingsData data;
                  // targets stays null when the settings, the global settings map or the entry for
                  // settingsKey is missing.
                  if (settings != null && (globalSettings = settings.getGlobalSettings()) != null
                        && (data = globalSettings.get(settingsKey)) != null) {
                     targets = data.getTargets();
                  } else {
                     targets = null;
                  }
                  Environment environment = storage.getSelectedEnvironment();
                  LibraryNameSource nameSource = (LibraryNameSource)holder.libraryNameSource;
                  String libraryName;
                  // QA adds "-qa" before any host suffix is added; for example, "abc" becomes
                  // "abc-qa", and "abc-qa.stage" when the mapping below is 2 or 3.
                  if (environment == Environment.QA) {
                     libraryName = nameSource.getLibraryName().concat("-qa");
                  } else {
                     libraryName = nameSource.getLibraryName();
                  }
                  if (targets != null) {
                     // A missing target key leaves the result null.
                     GlobalTarget target = targets.get(targetKey);
                     if (target != null) {
                        String url = target.getUrl();
                        Environment selected = storage.getSelectedEnvironment();
                        int mapped;
                        // A null environment maps to -1, which takes the branch with no suffix.
                        if (selected == null) {
                           mapped = -1;
                        } else {
                           mapped = EnvironmentMappings.$EnumSwitchMapping$0[selected.ordinal()];
                        }
                        // The library name gets a host suffix that depends on the environment.
                        if (mapped == 1) {
                           // Replaces the "(libraryName)" placeholder in the target's URL with the
                           // suffixed name.
                           result = StringFormatter.format(
                              url, MapUtils.mapOf(new Pair[]{new Pair("(libraryName)", libraryName.concat(".demo"))})
                           );
                        } else if (mapped == 2 || mapped == 3) {
                           result = StringFormatter.format(
                              url, MapUtils.mapOf(new Pair[]{new Pair("(libraryName)", libraryName.concat(".stage"))})
                           );
                        } else {
                           // Any other mapping, including -1, puts the name in without a host
                           // suffix.
                           result = StringFormatter.format(
                              url, MapUtils.mapOf(new Pair[]{new Pair("(libraryName)", libraryName)})
                           );
                        }
                     }
                  }
               }
               return result;
            }
            case 6: {
               List items = (List)this.first;
               SortSpec spec = (SortSpec)this.second;
               Painter painter = (Painter)input;
               // Sorts the items with the spec's comparator; a null result paints nothing.
               ArrayList sorted = SortUtils.sort(items, spec.comparator);
               if (sorted != null) {
                  int size = sorted.size();

                  for (int index = 0; index < size; index++) {
                     Pair pair = (Pair)sorted.get(index);
                     PaintStyle style = (PaintStyle)pair.first;
                     Function0 provider = (Function0)pair.second;
                     // Each pair holds a style and an optional time provider; a missing provider
                     // fills with 0.
                     Painter.fill(painter, style, provider != null ? ((TimeValue)provider.invoke()).value : 0L);
                  }
               }

               return Unit.INSTANCE;
            }
            case 7: {
               ButtonViewHolder2 holder = (ButtonViewHolder2)this.first;
               LocationData location = (LocationData)this.second;
               // Passes the captured location to the holder's click handler.
               holder.onItemClick.invoke(location);
               return Unit.INSTANCE;
            }
            case 8: {
               Collector collector = (Collector)this.first;
               Key key = (Key)this.second;
               // Appends an event pairing the captured key with the input value.
               collector.events.add(new Event(key, input));
               return Unit.INSTANCE;
            }
            case 9: {
               Set keys = (Set)this.first;
               Collector collector = (Collector)this.second;
               // Inputs not in the captured key set are ignored.
               if (keys.contains(input)) {
                  ObjectMap map = collector.map;
                  ObjectSet removals = collector.removals;
                  // The map value is either a single Key or an ObjectSet of Keys; in both cases
                  // the keys are added to removals.
                  Object value = map.get(input);
                  if (value != null) {
                     if (value instanceof ObjectSet) {
                        ObjectSet set = (ObjectSet)value;
                        Object[] elements = set.elements;
                        long[] metadata = set.metadata;
                        // A metadata array shorter than 2 leaves lastGroup negative, and the set
                        // adds nothing.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                           int group = 0;

                           // Walks the occupied slots of the set's hash table, one byte of metadata per slot.
                           while (true) {
                              long slots = metadata[group];
                              // A group whose word fails this mask test is skipped without reading
                              // its slots.
                              if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                 // Gives 8 slots for groups before lastGroup and 7 for lastGroup.
                                 // With lastGroup 2, at group 0: ~(0 - 2) = 1, 1 >>> 31 = 0, count
                                 // 8. At group 2: ~0 = -1, -1 >>> 31 = 1, count 7.
                                 int count = 8 - (~(group - lastGroup) >>> 31);

                                 for (int slot = 0; slot < count; slot++) {
                                    // A low byte below 128 marks an occupied slot, whose element
                                    // sits at index group * 8 + slot.
                                    if ((0xffL & slots) < 128L) {
                                       removals.add((Key)elements[(group << 3) + slot]);
                                    }

                                    // Shifts the next slot's byte into the low position.
                                    slots >>= 8;
                                 }

                                 // Only lastGroup yields a count under 8, so this ends the walk
                                 // after that group is scanned.
                                 if (count != 8) {
                                    break;
                                 }
                              }

                              // Also ends the walk when lastGroup's word failed the mask test and
                              // its slots were skipped.
                              if (group == lastGroup) {
                                 break;
                              }

                              group++;
                           }
                        }
                     } else {
                        removals.add((Key)value);
                     }
                  }
               }

               return Unit.INSTANCE;
            }
            case 10: {
               TreeNode node = (TreeNode)this.first;
               TreeCursor cursor = ((TreeHolder)this.second).cursor;
               TreeState state = (TreeState)input;
               Accumulator accumulator = state.accumulator;
               // Both counters are reset on every call, whatever the node type.
               accumulator.count = 0;
               accumulator.depth = 0;
               // Only a LeafNode starts the search; other nodes leave startId and done unchanged.
               if (node instanceof LeafNode) {
                  int typeId = TreeNode.TYPE_ID;
                  Iterator iterator = Sequences.filter(node, new Selector(21))
                     .iterator();
                  TreeNode candidate;
                  TreeNode current;

                  // Stops as soon as a candidate equals the parent of the cursor's current node,
                  // which is read again on each pass; a match returns without touching startId or
                  // done.
                  do {
                     if (!iterator.hasNext()) {
                        int leafTypeId = LeafNode.LEAF_TYPE_ID;
                        // No candidate matched, so startId takes the id of the first node under
                        // the cursor's root that passes the second filter.
                        state.startId = ((TreeNode)
                              Sequences.first(
                                 Sequences.filter(cursor.rootNode(), new Selector(22))
                              ))
                           .info.id;
                        // Set only on this no-match path.
                        state.done = true;
                        break;
                     }

                     candidate = (TreeNode)iterator.next();
                     current = cursor.currentNode();
                  } while (!ArgumentChecks.areEqual(candidate, current != null ? current.parent : null));
               }

               return Unit.INSTANCE;
            }
            case 11: {
               Updater updater = (Updater)this.first;
               RebuildContext context = (RebuildContext)this.second;
               NodeEntry entry = (NodeEntry)input;
               EntryState entryState = entry.state;
               TreeNode node = entry.node;
               Object result = null;
               if (node != null) {
                  // Returns null when the entry has no node or the updater returns null.
                  TreeNode updated = updater.update(node, entryState.snapshot(), context);
                  if (updated != null) {
                     // An unchanged node keeps the existing entry. A changed node gets a new entry
                     // from the factory, keyed by a fresh snapshot of the entry state.
                     if (updated.equals(node)) {
                        result = entry;
                     } else {
                        result = updater.factory().create(updated, updated.withKey(entryState.snapshot()));
                     }
                  }
               }

               return result;
            }
            case 12: {
               ShapeSpec shape = (ShapeSpec)this.first;
               PaintStyle style = (PaintStyle)this.second;
               Painter painter = (Painter)input;
               boolean rounded = shape.rounded;
               float width = shape.width;
               if (rounded) {
                  // Width and height go through the painter's toPx before drawing, in both the
                  // rounded and plain branches.
                  Painter.drawRoundRect(
                     painter,
                     style,
                     painter.toPx(width),
                     painter.toPx(shape.height)
                  );
               } else {
                  Painter.drawRect(
                     painter, style, painter.toPx(width), painter.toPx(shape.height)
                  );
               }

               return Unit.INSTANCE;
            }
            case 13: {
               ComposableBlock block = (ComposableBlock)this.first;
               Scope scope = (Scope)this.second;
               // Passes the event's value and the scope's current state values to the block.
               block.invoke(((InputEvent)input).value, scope.getState().values);
               return Unit.INSTANCE;
            }
            case 14: {
               Lazy lazy = (LazyHolder)this.first;
               ArrayList runs = (ArrayList)this.second;
               Painter painter = (Painter)input;
               TextRunRenderer renderer = new TextRunRenderer(1, runs);
               // active is true only while the renderer runs, and the lazy value is forced after
               // it is cleared.
               painter.active = true;
               renderer.invoke(painter);
               painter.active = false;
               lazy.getValue();
               return Unit.INSTANCE;
            }
            case 15: {
               PreferredLocationFragment fragment = (PreferredLocationFragment)this.first;
               BranchData branch = (BranchData)this.second;
               Bundle arguments = fragment.arguments;
               if (arguments != null) {
                  Serializable serializable;
                  // API 33 and later use the compat reader. Older versions read "action" directly
                  // and keep it only if it is a LocationAction.
                  if (Build.VERSION.SDK_INT >= 33) {
                     serializable = SerializableCompat.getAction(arguments);
                  } else {
                     Serializable raw = arguments.getSerializable("action");
                     serializable = (LocationAction)(raw instanceof LocationAction ? raw : null);
                  }

                  LocationAction action = (LocationAction)serializable;
                  // Missing arguments or a missing action mean the branch is not handled.
                  if (action != null) {
                     fragment.getViewModel().handleAction(action, branch);
                  }
               }

               return Unit.INSTANCE;
            }
            case 16: {
               PreferredLocationsFragment fragment = (PreferredLocationsFragment)this.first;
               BranchData branch = (BranchData)this.second;
               // Always sends DELETE for the captured branch.
               fragment.getViewModel().handleAction(LocationAction.DELETE, branch);
               return Unit.INSTANCE;
            }
            case 17: {
               Function0 callback = (Function0)this.first;
               DismissibleFragment dialog = (RFIDCheckoutFragment)this.second;
               // A supplied callback replaces the default dismissal; dismissDialog runs only when
               // callback is null.
               if (callback != null) {
                  callback.invoke();
               } else {
                  dialog.dismissDialog(false, false);
               }
               return Unit.INSTANCE;
            }
            case 18: {
               Publisher publisher = (Publisher)this.first;
               ObjectSet seen = (ObjectSet)this.second;
               // Publishes first, then records the value in seen when a set was captured.
               publisher.publish(input);
               if (seen != null) {
                  seen.add(input);
               }

               return Unit.INSTANCE;
            }
            case 19: {
               LifecycleHolder holder = (LifecycleHolder)this.first;
               Throwable cause = (Throwable)this.second;
               Throwable other = (Throwable)input;
               // Both the error and the state change are written while holder.lock is held.
               synchronized (holder.lock) {
                  Throwable error = null;
                  // With no cause, the stored error is cleared to null. Otherwise other is
                  // attached to cause as suppressed unless other is null or a
                  // CancellationException. For example, cause IOException and other
                  // IllegalStateException stores the IOException with the other one suppressed.
                  if (cause != null) {
                     if (other != null && !(other instanceof CancellationException)) {
                        ThrowableUtil.addSuppressed(cause, other);
                     }
                     error = cause;
                  }

                  holder.error = error;
                  // The state becomes ShutDown whether or not there was an error.
                  holder.stateMachine.set(LifecycleState.ShutDown);
               }

               return Unit.INSTANCE;
            }
            case 20: {
               SavedSearch search = (SavedSearch)this.first;
               SavedSearchFragment fragment = (SavedSearchFragment)this.second;
               AlertDialog dialog = (AlertDialog)input;
               long id = search.getId();
               SavedSearchViewModel viewModel = fragment.getSavedSearchViewModel();
               // Launches the request for this search id in the view model's scope. The dialog is
               // dismissed right away and does not wait for the request.
               BuildersKt.launch(
                  ViewModelScopes.getViewModelScope(viewModel),
                  null,
                  null,
                  new SaveRequestCoroutine(viewModel, id, null),
                  3
               );
               dialog.dismiss();
               return Unit.INSTANCE;
            }
            case 21: {
               SavedSearchHeaderHolder holder = (SavedSearchHeaderHolder)this.first;
               SavedSearchHeaderItem item = (SavedSearchHeaderItem)this.second;
               ItemListener listener = holder.listener;
               if (listener != null) {
                  listener.accept(item);
               }
               return Unit.INSTANCE;
            }
            case 22: {
               UrisKt strings = (UrisKt)this.first;
               LocaleProvider locale = (LocaleProvider)this.second;
               SavedSearchModel model = (SavedSearchModel)input;
               Pagination pagination = model.getPagination();
               int page = pagination.getPage();
               int pages = pagination.getPages();
               // The page count and current-page strings both use the current page number.
               String pageCount = StringsResolver.resolve(strings, locale, SearchKey.PAGE_COUNT, page);
               String currentPage = StringsResolver.resolve(strings, locale, SearchKey.PAGINATION_CURRENT_PAGE_ACCESSIBILITY_TEXT, page);
               SearchKey navigationKey = SearchKey.PAGINATION_NAVIGATION_ACTION_ACCESSIBILITY_TEXT;
               String firstPageText = StringsResolver.resolve(strings, locale, navigationKey, 1);
               // Navigation labels appear only where the move makes sense. With page 3 of 5,
               // labels are built for pages 1, 2 and 4. With page 1 of 1, the first, previous and
               // next labels are all null. All three strings are resolved even when they are then
               // dropped.
               String firstPage = page > 2 ? firstPageText : null;
               String previousPageText = StringsResolver.resolve(strings, locale, navigationKey, page - 1);
               String previousPage = page > 1 ? previousPageText : null;
               String nextPageText = StringsResolver.resolve(strings, locale, navigationKey, page + 1);
               String nextPage = page < pages ? nextPageText : null;

               return new PaginationLabels(pageCount, currentPage, firstPage, previousPage, nextPage);
            }
            case 23: {
               ResultHolder holder = (ResultHolder)this.first;
               Result previous = (Result)this.second;
               Result next = (Result)input;
               // Stores the previous and new results together as one value in the holder's state.
               ResultPair pair = new ResultPair(previous, next);
               ((MutableValue)holder.state).setValue(pair);
               return Unit.INSTANCE;
            }
            case 24: {
               ScrollDispatcher dispatcher = (ScrollDispatcher)this.first;
               DelayRepository repository = (DelayRepository)this.second;
               ScrollEvent event = (ScrollEvent)input;
               // A reversed event flips the offset's direction.
               float sign = event.reversed ? -1.0F : 1.0F;
               long delta = event.delta;

               // The delta goes on axis 1 for horizontal orientation and axis 2 otherwise, then is
               // scaled by the sign before dispatch.
               dispatcher.dispatch(1, Offsets.scaledOffset(sign, repository.orientation == Orientation.Horizontal ? Offsets.axisOffset(1, delta) : Offsets.axisOffset(2, delta)));
               return Unit.INSTANCE;
            }
            case 25: {
               MenuItemListener listener = (MenuItemListener)this.first;
               Pair pair = (Pair)this.second;
               SearchViewModel viewModel = (SearchViewModel)listener.viewModel;
               // pair.first carries the saved search id as any Number, and pair.second the update
               // request.
               long savedSearchId = ((Number)pair.first).longValue();
               SavedSearchRequest request = (SavedSearchRequest)pair.second;
               BibsLoader loader = viewModel.bibsLoader;
               BuildersKt.launch(
                  loader.scope,
                  null,
                  null,
                  new UpdateSavedSearchCoroutine(loader, savedSearchId, request, null),
                  3
               );
               return Unit.INSTANCE;
            }
            case 26: {
               EventCardBinding binding = (EventCardBinding)this.first;
               ResultCallback callback = (ResultCallback)this.second;
               // Only a true input shows the snackbar and calls back; false does nothing.
               if ((Boolean)input) {
                  CoordinatorLayout layout = (CoordinatorLayout)((ViewHolderRef)binding.bindingRef).view;
                  // The snackbar is kept in the binding and shows the view model's current retry
                  // label.
                  binding.snackbar = ViewUtils2.makeSnackbar(layout, (String)((SearchViewModel)binding.viewModel).retryLabel.getValue(), SnackbarStyle.SUCCESS, null, null, 60);
                  // Called only after the snackbar is created, with false then true.
                  callback.invoke(Boolean.FALSE, Boolean.TRUE);
               }

               return Unit.INSTANCE;
            }
            case 27: {
               ArrayList items = (ArrayList)this.first;
               UnaryFunction content = (UnaryFunction)this.second;
               LazyListScope scope = (LazyListScope)input;
               int size = items.size();
               // The count given to the scope is items.size() at the time of the call.
               ItemProvider provider = new ItemProvider(26, items);
               ItemsLambda lambda = new ItemsLambda(items, content);
               ComposableLambda composable = new ComposableLambda(lambda, 802480018, true);
               scope.content.items(size, new ItemEntry(null, provider, composable));
               return Unit.INSTANCE;
            }
            case 28: {
               SettingsRowHolder holder = (SettingsRowHolder)this.first;
               SettingsRowItem item = (SettingsRowItem)this.second;
               // Same forwarding as the other holders: the item is dropped when no listener is
               // set.
               ItemListener listener = holder.listener;
               if (listener != null) {
                  listener.accept(item);
               }
               return Unit.INSTANCE;
            }
            default: {
               // Reached by any classId not matched above.
               SettingsLogoutHolder holder = (SettingsLogoutHolder)this.first;
               SettingsLogoutItem item = (SettingsLogoutItem)this.second;
               ItemListener listener = holder.listener;
               if (listener != null) {
                  listener.accept(item);
               }
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Any failure in a case, including a failed cast, leaves invoke through this call
         // unchanged.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
