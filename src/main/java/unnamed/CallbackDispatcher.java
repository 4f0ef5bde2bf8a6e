/*
 * Routes many small callbacks through one Consumer. Each instance stores a case index and up to
 * two captured objects. accept(p) switches on that index, casts the captured objects and the
 * argument to the types that case expects, and runs that case's action. Most cases forward a
 * click, remove a listener or navigate; the longer ones pick a scanned barcode, compare an NFC
 * tag's identifier with user input, or resolve a typeface by weight and style. Most cases return
 * Unit.INSTANCE, and any throwable, checked or not, leaves accept unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.nfc.tech.NfcV;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsanex.core.datamodels.BarcodeScannerResponse;
import com.selsanex.core.datamodels.BibsData;
import com.selsanex.core.datamodels.ConsortiumMember;
import com.selsanex.core.datamodels.DashboardSearchAction;
import com.selsanex.core.datamodels.DashboardSection;
import com.selsanex.core.datamodels.DashboardSectionType;
import com.selsanex.core.datamodels.EventsData;
import com.selsanex.core.datamodels.LibraryTagFormat;
import com.selsanex.core.datamodels.MobileAppCustomLink;
import com.selsanex.core.datamodels.Outcome;
import com.selsanex.helpers.Arguments;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.settings.interaction.version.DecodeRFIDTagFragment;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.selsanex.ui.viewhelpers.NavigationFlow;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

/**
 * One class serves every callback kind; the constructor's case index picks the behaviour, so the
 * two captured objects must match the types that case casts them to or accept fails with a
 * ClassCastException.
 */
public final class CallbackDispatcher implements Consumer {
   /**
    * Values 0 to 28 select a named case; any other value falls through to the default subscription
    * case.
    */
   public final int caseIndex;
   /**
    * Its meaning and type depend entirely on caseIndex; some cases only read fields or call
    * methods on it.
    */
   public final Object capturedFirst;
   public final Object capturedSecond;

   /**
    * Stores the three values unchanged; nothing is validated here, so a wrong pairing of index and
    * captured types only shows up when accept runs.
    */
   public CallbackDispatcher(int caseIndex, Object capturedFirst, Object capturedSecond) {
      this.caseIndex = caseIndex;
      this.capturedFirst = capturedFirst;
      this.capturedSecond = capturedSecond;
   }

   /**
    * Because generics are erased, the cast to T does nothing at run time, and the original
    * throwable, checked exceptions included, is thrown as is. The RuntimeException return type
    * only lets callers write throw rethrow(t) so the compiler sees the branch end.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }

   @Override
   public final Object accept(Object p) {
      // The catch-all around the switch exists so that checked exceptions from case bodies, such
      // as IOException from NfcV.transceive, can leave accept without being wrapped.
      try {
         switch (this.caseIndex) {
         case 0: {
            // Detaches the captured listener from its registry; calling accept more than once
            // repeats the removal.
            ListenerRegistry registry = (ListenerRegistry) this.capturedFirst;
            ResponseListener responseListener = (ResponseListener) this.capturedSecond;
            registry.removeListener(responseListener);
            return Unit.INSTANCE;
         }
         case 1: {
            LayoutController controller = (LayoutController) this.capturedFirst;
            LayoutState layoutState = (LayoutState) this.capturedSecond;
            Unit result = Unit.INSTANCE;
            // The pending task is cancelled before the field is cleared, so the task is stopped
            // rather than just forgotten.
            PendingTask pendingTask = controller.pendingTask;
            if (pendingTask != null) {
               pendingTask.cancel();
            }

            controller.pendingTask = null;
            // Whoever is waiting on the layout state is resumed with Unit, then the waiter is
            // dropped so a later call cannot complete it a second time.
            Job job = layoutState.waiter;
            if (job != null) {
               job.complete(result);
            }

            layoutState.waiter = null;
            return result;
         }
         case 2: {
            Consumer callback = (Consumer) this.capturedFirst;
            BarcodeAnalyzer analyzer = (BarcodeAnalyzer) this.capturedSecond;
            // p is the list of scan results; exactly one outcome is sent to the callback unless no
            // result carries text.
            List results = (List) p;
            String value = "";
            // An empty list gives an Error outcome instead of a Success with an empty value.
            if (results.isEmpty()) {
               String message = ErrorMessage.EMPTY_ERROR.text();
               ScanError error = new ScanError(message, 6, null);
               callback.accept(new Outcome.Error<>(error));
            } else {
               // Format codes outside the known range are reported as -1
               int noFormat = -1;
               // With no configured formats, the first usable result in list order wins; otherwise
               // the result with the longest text wins.
               if (analyzer.formats.length == 0) {
                  // Take the first result that carries text
                  for (Object item : results) {
                     ScanResult scanResult = (ScanResult) item;
                     BarcodeScanResult barcode = scanResult.barcode;
                     // Results that StringChecks.hasText rejects are skipped; if every result is
                     // skipped, the callback is never called.
                     if (!StringChecks.hasText(barcode.getText())) {
                        continue;
                     }

                     int fmtCode = barcode.getFormat();
                     // A format code of 0 or above 4096 becomes -1; for example 8192 gives -1,
                     // while 256 is passed through as 256.
                     Integer formatCode = fmtCode <= 4096 && fmtCode != 0 ? fmtCode : noFormat;
                     String text = barcode.getText();
                     String scannedValue = text != null ? text : value;
                     BarcodeScannerResponse response = new BarcodeScannerResponse(formatCode, scannedValue);
                     callback.accept(new Outcome.Success<>(response));
                     break;
                  }
               } else {
                  // Only results with text take part in the longest-text search, so a null text
                  // cannot win here.
                  ArrayList withText = new ArrayList<>();
                  for (Object item : results) {
                     if (StringChecks.hasText(((ScanResult) item).barcode.getText())) {
                        withText.add(item);
                     }
                  }

                  // Take the result with the longest text
                  Iterator iterator = withText.iterator();
                  Object longest;
                  if (!iterator.hasNext()) {
                     longest = null;
                  } else {
                     longest = iterator.next();
                     if (iterator.hasNext()) {
                        String firstText = ((ScanResult) longest).barcode.getText();
                        int maxLength = firstText != null ? firstText.length() : 0;
                        // Starts from the first result's length and replaces it only on a strictly
                        // longer text; for texts "ab", "abcd", "wxyz" the result is "abcd",
                        // because a tie keeps the earlier entry.
                        do {
                           Object candidate = iterator.next();
                           String candidateText = ((ScanResult) candidate).barcode.getText();
                           int candidateLength;
                           if (candidateText != null) {
                              candidateLength = candidateText.length();
                           } else {
                              candidateLength = 0;
                           }

                           if (maxLength < candidateLength) {
                              longest = candidate;
                              maxLength = candidateLength;
                           }
                        } while (iterator.hasNext());
                     }
                  }

                  ScanResult best = (ScanResult) longest;
                  // best is null only when no result had text, and then nothing is reported.
                  if (best != null) {
                     BarcodeScanResult barcode = best.barcode;
                     int fmtCode = barcode.getFormat();
                     Integer formatCode = fmtCode <= 4096 && fmtCode != 0 ? fmtCode : noFormat;
                     String text = barcode.getText();
                     String scannedValue = text != null ? text : value;
                     BarcodeScannerResponse response = new BarcodeScannerResponse(formatCode, scannedValue);
                     callback.accept(new Outcome.Success<>(response));
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 3: {
            GroupedAdapter adapter = (GroupedAdapter) this.capturedFirst;
            BibsData bib = (BibsData) this.capturedSecond;
            // Hands the captured bib to the adapter's callback without a null check on that
            // callback.
            adapter.callback.accept(bib);
            return Unit.INSTANCE;
         }
         case 4: {
            ShapeOutline outline = (ShapeOutline) this.capturedFirst;
            BrushStyle sideEffect = (BrushStyle) this.capturedSecond;
            DrawScopeContent scope = (DrawScopeContent) p;
            // Content is drawn first and the outline after it, so the outline is painted on top of
            // the content.
            scope.drawContent();
            DrawExtensions.drawOutline(scope, outline, sideEffect, 0.0F, null, 60);
            return Unit.INSTANCE;
         }
         case 5: {
            OutlineWrapper wrapper = (OutlineWrapper) this.capturedFirst;
            BrushStyle sideEffect = (BrushStyle) this.capturedSecond;
            DrawScopeContent scope = (DrawScopeContent) p;
            scope.drawContent();
            // Same drawing order as the previous case, but the outline is read from the wrapper at
            // draw time, so a changed wrapper outline is picked up on the next draw.
            DrawExtensions.drawOutline(scope, wrapper.outline, sideEffect, 0.0F, null, 60);
            return Unit.INSTANCE;
         }
         case 6: {
            ListenerHolder holder = (ListenerHolder) this.capturedFirst;
            Listener listener = (Listener) this.capturedSecond;
            // Removes the captured listener from the holder's collection; a listener that is not
            // present leaves the collection unchanged.
            holder.listeners.remove(listener);
            return Unit.INSTANCE;
         }
         case 7: {
            ListItemAdapter adapter = (ListItemAdapter) this.capturedFirst;
            ListItem item = (ListItem) this.capturedSecond;
            // A missing click listener makes the click a no-op instead of an error.
            ItemClickListener callback = adapter.clickListener;
            if (callback != null) {
               callback.onItemClick(item);
            }

            return Unit.INSTANCE;
         }
         case 8: {
            RowAdapter adapter = (RowAdapter) this.capturedFirst;
            RowItem item = (RowItem) this.capturedSecond;
            ItemClickListener callback = adapter.clickListener;
            if (callback != null) {
               callback.onItemClick(item);
            }

            return Unit.INSTANCE;
         }
         case 9: {
            NodeKey key = (NodeKey) this.capturedFirst;
            BooleanHolder found = (BooleanHolder) this.capturedSecond;
            // found is shared across all nodes visited with this callback; it starts as whatever
            // the caller set and becomes true at the first node that matches the key.
            boolean hasEvent = ((TraversalNode) p).matchesKey(key);
            boolean matched;
            // Once found is true it stays true for every later node, even those that do not match.
            if (!found.value && !hasEvent) {
               matched = false;
            } else {
               matched = true;
            }

            found.value = matched;
            // Returns true while no match has been seen and false from the first match on.
            return !matched;
         }
         case 10: {
            AlternateNodeKey key = (AlternateNodeKey) this.capturedFirst;
            BooleanHolder found = (BooleanHolder) this.capturedSecond;
            // Same sticky match flag as the previous case, but tested with the alternate key.
            boolean hasEvent = ((TraversalNode) p).matchesAlternateKey(key);
            boolean matched;
            if (!found.value && !hasEvent) {
               matched = false;
            } else {
               matched = true;
            }

            found.value = matched;
            return !matched;
         }
         case 11: {
            ConsortiumMemberAdapter adapter = (ConsortiumMemberAdapter) this.capturedFirst;
            ConsortiumMember member = (ConsortiumMember) this.capturedSecond;
            ItemClickListener callback = adapter.clickListener;
            if (callback != null) {
               callback.onItemClick(member);
            }

            return Unit.INSTANCE;
         }
         case 12: {
            ResultSource source = (ResultSource) this.capturedFirst;
            CompletableDeferredImpl deferred = (CompletableDeferredImpl) this.capturedSecond;
            // p is the completion cause; null means the source finished normally.
            Throwable cause = (Throwable) p;
            if (cause != null) {
               // Cancellation is checked first so a cancelled source cancels the deferred instead
               // of failing it with an exception.
               if (cause instanceof CancellationException) {
                  deferred.cancel((CancellationException) cause);
               } else {
                  deferred.completeExceptionally(cause);
               }
            } else {
               // On normal completion the deferred takes whatever the source reports as its
               // current result at this moment.
               deferred.complete(source.currentResult());
            }

            return Unit.INSTANCE;
         }
         case 13: {
            FutureCompleter completer = (FutureCompleter) this.capturedFirst;
            Job deferred = (CompletableDeferredImpl) this.capturedSecond;
            Throwable cause = (Throwable) p;
            if (cause != null) {
               // Mirrors the job's end state onto the completer: cancelled, failed with the cause,
               // or set to the completed value.
               if (cause instanceof CancellationException) {
                  completer.setCancelled();
               } else {
                  completer.setException(cause);
               }
            } else {
               // getCompleted is read only when cause is null, meaning the job has finished
               // without failure.
               completer.set(deferred.getCompleted());
            }

            return Unit.INSTANCE;
         }
         case 14: {
            DecodeRFIDTagFragment fragment = (DecodeRFIDTagFragment) this.capturedFirst;
            NfcV tag = (NfcV) this.capturedSecond;
            // p is the AFI code text, used only in the success message.
            String afiCode = (String) p;
            byte[] response;
            try {
                // The four command bytes come straight from the fragment's fields; the tag is
                // closed in finally so it is released even when transceive throws, and the
                // exception then leaves accept.
                response = tag.transceive(new byte[]{fragment.flags, fragment.sizeCode, 0, fragment.sectorCode});
            } finally {
                tag.close();
            }
            // The raw response is parsed with the format the user picked; that same format later
            // selects the message text.
            TagInformation information = new TypedHolder(13, false).parseTag(response, fragment.tagFormat);
            String uid = information.primaryIdentifier;
            SetInformation setInfo = information.setInformation;
            DecodeTagBinding binding = fragment.binding;
            // If the helper returns instead of throwing, throw null still ends the case with a
            // NullPointerException.
            if (binding == null) {
               KotlinIntrinsics.throwUninitialized("binding");
               throw null;
            }

            Editable input = ((TextInputEditText) binding.tagIdInput).getText();
            // The typed identifier is trimmed before comparison, so surrounding spaces in the
            // input field do not prevent a match.
            CharSequence expected = input != null ? StringUtils.trim(input) : null;
            Locale locale = Locale.ROOT;
            String actualId = uid.toLowerCase(locale);
            String expectedId = String.valueOf(expected).toLowerCase(locale);
            boolean matched = actualId.equals(expectedId);
            // The scan dialog, if shown, is dismissed before the result text is written.
            ScanDialog dialog = fragment.scanDialog;
            if (dialog != null) {
               dialog.dismiss();
            }

            // The binding is read and checked again instead of reusing the earlier reference.
            binding = fragment.binding;
            if (binding == null) {
               KotlinIntrinsics.throwUninitialized("binding");
               throw null;
            }

            TextView resultView = (TextView) binding.resultText;
            String msg;
            // On a match the message names the tag format and adds the set information and the AFI
            // code on separate lines; otherwise one fixed hint is shown.
            if (matched) {
               String setLine = TextJoiner.join(setInfo.index, setInfo.total, "Set Info: ", "/");
               String label = "AFI Code: ".concat(afiCode);
               switch (fragment.tagFormat) {
               case ALPHANUMERIC_3M:
                  msg = "MATCHED ALPHANUMERIC_3M\n" + setLine + "\n" + label;
                  break;
               case ISO_28560_2:
                  msg = "MATCHED ISO_28560_2\n" + setLine + "\n" + label;
                  break;
               case ISO_28560_3:
                  msg = "MATCHED ISO_28560_3\n" + setLine + "\n" + label;
                  break;
               // A tag format outside the three handled ones ends the case with null and leaves
               // the result text unchanged.
               default:
                  ThrowHelper.unexpectedBranch();
                  return null;
               }
            } else {
               msg = "Not Matched. Check for another tag format.";
            }

            resultView.setText(msg);
            return Unit.INSTANCE;
         }
         case 15: {
            RegistrationHolder holder = (RegistrationHolder) this.capturedFirst;
            Registration registration = (Registration) this.capturedSecond;
            // Undoes the captured registration on the holder.
            holder.registrations.unregister(registration);
            return Unit.INSTANCE;
         }
         case 16: {
            EventsAdapter adapter = (EventsAdapter) this.capturedFirst;
            EventsData event = (EventsData) this.capturedSecond;
            // Opening an event navigates to the events flow with one argument, eventId, taken from
            // the captured event.
            Navigator navigator = (Navigator) adapter.navigator;
            NavigationFlow flow = NavigationFlow.EVENTS;
            String title = EventStringKey.EVENTS_TITLE.getKey();
            Pair[] entries = new Pair[1];
            entries[0] = new Pair("eventId", event.getEventID());
            HashMap arguments = MapUtils.hashMapOf(entries);
            navigator.navigate(flow, title, new Arguments(arguments));
            return Unit.INSTANCE;
         }
         case 17: {
            EntryAdapter adapter = (EntryAdapter) this.capturedFirst;
            EntryItem item = (EntryItem) this.capturedSecond;
            ItemClickListener callback = adapter.clickListener;
            if (callback != null) {
               callback.onItemClick(item);
            }

            return Unit.INSTANCE;
         }
         case 18: {
            CategoryAdapter adapter = (CategoryAdapter) this.capturedFirst;
            Category category = (Category) this.capturedSecond;
            ItemClickListener callback = adapter.clickListener;
            if (callback != null) {
               callback.onItemClick(category);
            }

            return Unit.INSTANCE;
         }
         case 19: {
            ListenerRegistry registry = (ListenerRegistry) this.capturedFirst;
            ObserverWrapper observerWrapper = (ObserverWrapper) this.capturedSecond;
            // Same removal as case 0, here for an observer wrapper.
            registry.removeListener(observerWrapper);
            return Unit.INSTANCE;
         }
         case 20: {
            FontResolver resolver = (FontResolver) this.capturedFirst;
            TypefaceRequest request = (TypefaceRequest) this.capturedSecond;
            // p is the callback handed to the async loader for when a font finishes loading later.
            Consumer resultAvailable = (Consumer) p;
            AsyncTypefaceCache asyncTypefaceCache = resolver.asyncTypefaceCache;
            FontLoader resourceLoader = resolver.resourceLoader;
            TypefaceFallback typefaceFallback = resolver.fallback;
            TypefaceFamily fontSource = request.fontFamily;
            Object result;
            // Only font-list families go through the matching below; any other family leaves
            // result null and is handled by the platform path further down.
            if (!(fontSource instanceof FontListFamily)) {
               result = null;
            } else {
               List fonts = ((FontListFamily) fontSource).fonts;
               FontWeightValue targetWeight = request.fontWeight;
               int fontStyle = request.fontStyle;
               // First pass keeps only faces whose weight and style both match the request
               // exactly.
               ArrayList filteredFaces = new ArrayList<>(fonts.size());
               for (int i = 0; i < fonts.size(); i++) {
                  Object font = fonts.get(i);
                  if (KotlinIntrinsics.areEqual(((FontEntry) font).weight, targetWeight) && ((FontEntry) font).style == fontStyle) {
                     filteredFaces.add(font);
                  }
               }

               // Without an exact match, the style filter narrows the list only if at least one
               // face has the requested style; otherwise all faces stay as weight candidates.
               if (filteredFaces.isEmpty()) {
                  ArrayList sameStyle = new ArrayList<>(fonts.size());
                  for (int i = 0; i < fonts.size(); i++) {
                     Object font = fonts.get(i);
                     if (((FontEntry) font).style == fontStyle) {
                        sameStyle.add(font);
                     }
                  }

                  if (!sameStyle.isEmpty()) {
                     fonts = sameStyle;
                  }

                  // Fall back to the nearest available weight
                  int targetValue = targetWeight.value;
                  // Requests lighter than W400 prefer the nearest lighter weight and take the
                  // nearest heavier one only if no lighter weight exists; a request of 300 with
                  // faces at 200 and 500 picks 200.
                  if (targetWeight.compareTo(FontWeightValue.W400) < 0) {
                     FontWeightValue closestBelow = null;
                     FontWeightValue closestAbove = null;
                     for (int i = 0; i < fonts.size(); i++) {
                        FontWeightValue candidate = ((FontEntry) fonts.get(i)).weight;
                        int candidateValue = candidate.value;
                        if (KotlinIntrinsics.compare(candidateValue, targetValue) < 0) {
                           if (closestBelow == null || KotlinIntrinsics.compare(candidateValue, closestBelow.value) > 0) {
                              closestBelow = candidate;
                           }
                        } else {
                           // A candidate here is not below the target, so <= 0 means an exact
                           // weight match; it sets both bounds and ends the scan.
                           if (KotlinIntrinsics.compare(candidateValue, targetValue) <= 0) {
                              closestBelow = candidate;
                              closestAbove = closestBelow;
                              break;
                           }

                           if (closestAbove == null || KotlinIntrinsics.compare(candidateValue, closestAbove.value) < 0) {
                              closestAbove = candidate;
                           }
                        }
                     }

                     // No lighter weight was found, so the nearest heavier one is used.
                     if (closestBelow == null) {
                        closestBelow = closestAbove;
                     }

                     filteredFaces = new ArrayList<>(fonts.size());
                     for (int i = 0; i < fonts.size(); i++) {
                        Object font = fonts.get(i);
                        if (KotlinIntrinsics.areEqual(((FontEntry) font).weight, closestBelow)) {
                           filteredFaces.add(font);
                        }
                     }
                  } else {
                     // Requests heavier than W500 prefer the nearest heavier weight, else the
                     // nearest lighter one; a request of 600 with faces at 400 and 800 picks 800.
                     FontWeightValue upperBound = FontWeightValue.W500;
                     if (targetWeight.compareTo(upperBound) > 0) {
                        FontWeightValue closestBelow = null;
                        FontWeightValue closestAbove = null;
                        for (int i = 0; i < fonts.size(); i++) {
                           FontWeightValue candidate = ((FontEntry) fonts.get(i)).weight;
                           int candidateValue = candidate.value;
                           if (KotlinIntrinsics.compare(candidateValue, targetValue) < 0) {
                              if (closestBelow == null || KotlinIntrinsics.compare(candidateValue, closestBelow.value) > 0) {
                                 closestBelow = candidate;
                              }
                           } else {
                              if (KotlinIntrinsics.compare(candidateValue, targetValue) <= 0) {
                                 closestBelow = candidate;
                                 closestAbove = closestBelow;
                                 break;
                              }

                              if (closestAbove == null || KotlinIntrinsics.compare(candidateValue, closestAbove.value) < 0) {
                                 closestAbove = candidate;
                              }
                           }
                        }

                        // Favouring closestAbove makes heavier faces win for heavy requests, the
                        // mirror of the light-request rule above.
                        if (closestAbove != null) {
                           closestBelow = closestAbove;
                        }

                        filteredFaces = new ArrayList<>(fonts.size());
                        for (int i = 0; i < fonts.size(); i++) {
                           Object font = fonts.get(i);
                           if (KotlinIntrinsics.areEqual(((FontEntry) font).weight, closestBelow)) {
                              filteredFaces.add(font);
                           }
                        }
                     } else {
                        FontWeightValue closestBelow = null;
                        FontWeightValue closestAbove = null;
                        for (int i = 0; i < fonts.size(); i++) {
                           FontWeightValue candidate = ((FontEntry) fonts.get(i)).weight;
                           // For requests from W400 to W500 inclusive, only weights up to W500 are
                           // searched first, preferring the nearest at or above the target, then
                           // the nearest below it; a request of 400 with faces at 300 and 500
                           // picks 500.
                           if (KotlinIntrinsics.compare(candidate.value, upperBound.value) <= 0) {
                              int candidateValue = candidate.value;
                              if (KotlinIntrinsics.compare(candidateValue, targetValue) < 0) {
                                 if (closestBelow == null || KotlinIntrinsics.compare(candidateValue, closestBelow.value) > 0) {
                                    closestBelow = candidate;
                                 }
                              } else {
                                 if (KotlinIntrinsics.compare(candidateValue, targetValue) <= 0) {
                                    closestBelow = candidate;
                                    closestAbove = closestBelow;
                                    break;
                                 }

                                 if (closestAbove == null || KotlinIntrinsics.compare(candidateValue, closestAbove.value) < 0) {
                                    closestAbove = candidate;
                                 }
                              }
                           }
                        }

                        if (closestAbove != null) {
                           closestBelow = closestAbove;
                        }

                        filteredFaces = new ArrayList<>(fonts.size());
                        for (int i = 0; i < fonts.size(); i++) {
                           Object font = fonts.get(i);
                           if (KotlinIntrinsics.areEqual(((FontEntry) font).weight, closestBelow)) {
                              filteredFaces.add(font);
                           }
                        }

                        // Reached when no face weighs W500 or less; the search then moves to
                        // weights of W500 and above, taking the nearest heavier one.
                        if (filteredFaces.isEmpty()) {
                           FontWeightValue lowerBound = FontWeightValue.W500;
                           FontWeightValue heavierBelow = null;
                           FontWeightValue heavierAbove = null;
                           for (int i = 0; i < fonts.size(); i++) {
                              FontWeightValue candidate = ((FontEntry) fonts.get(i)).weight;
                              // lowerBound is set to W500 just above, so only that weight or
                              // heavier is considered in this pass.
                              if (lowerBound == null || KotlinIntrinsics.compare(candidate.value, lowerBound.value) >= 0) {
                                 int candidateValue = candidate.value;
                                 if (KotlinIntrinsics.compare(candidateValue, targetValue) < 0) {
                                    if (heavierBelow == null || KotlinIntrinsics.compare(candidateValue, heavierBelow.value) > 0) {
                                       heavierBelow = candidate;
                                    }
                                 } else {
                                    if (KotlinIntrinsics.compare(candidateValue, targetValue) <= 0) {
                                       heavierBelow = candidate;
                                       heavierAbove = heavierBelow;
                                       break;
                                    }

                                    if (heavierAbove == null || KotlinIntrinsics.compare(candidateValue, heavierAbove.value) < 0) {
                                       heavierAbove = candidate;
                                    }
                                 }
                              }
                           }

                           // As in the other passes, a heavier candidate beats a lighter one when
                           // both exist.
                           if (heavierAbove != null) {
                              heavierBelow = heavierAbove;
                           }

                           filteredFaces = new ArrayList<>(fonts.size());
                           for (int i = 0; i < fonts.size(); i++) {
                              Object font = fonts.get(i);
                              if (KotlinIntrinsics.areEqual(((FontEntry) font).weight, heavierBelow)) {
                                 filteredFaces.add(font);
                              }
                           }
                        }
                     }
                  }
               }

               TypefaceCache typefaceCache = asyncTypefaceCache.cache;
               Pair resolved;
               // The first remaining face is used; if nothing matched at all, the fallback
               // resolves a typeface from the request alone.
               if (filteredFaces.size() > 0) {
                  FontEntry font = (FontEntry) filteredFaces.get(0);
                  CacheLock lock = (CacheLock) typefaceCache.lock;
                  Object typeface;
                  lookup: {
                     // The recent cache is checked before the permanent one, and the lock is held
                     // only for the lookup.
                     synchronized (lock) {
                        CacheKey key = new CacheKey(font);
                        CacheEntry entry = (CacheEntry) ((RecentCache) typefaceCache.recentCache).get(key);
                        if (entry == null) {
                           entry = (CacheEntry) ((PermanentCache) typefaceCache.permanentCache).get(key);
                        }

                        // A cached entry ends the lookup even when its value is null, so a face
                        // already known to load as null is not loaded again and goes to the
                        // fallback below.
                        if (entry != null) {
                           typeface = entry.value;
                           break lookup;
                        }
                     }

                     // Loading runs outside the lock, so callers asking for the same uncached face
                     // at the same time may each load it; each then stores its own entry.
                     try {
                        typeface = resourceLoader.load(font);
                     } catch (Exception e) {
                        // A failed load falls back to the request's default typeface, and that
                        // fallback is what gets cached for this face.
                        typeface = typefaceFallback.resolve(request);
                     }

                     CacheKey key = new CacheKey(font);
                     synchronized ((CacheLock) typefaceCache.lock) {
                        // A null typeface is stored in the permanent cache and a real one in the
                        // recent cache, both under the same face key.
                        if (typeface == null) {
                           ((PermanentCache) typefaceCache.permanentCache).put(key, new CacheEntry(null));
                        } else {
                           ((RecentCache) typefaceCache.recentCache).put(key, new CacheEntry(typeface));
                        }
                     }
                  }

                  // A null from the cache or the loader is replaced by the fallback so synthesis
                  // always receives a typeface to work on.
                  Object loaded = typeface == null ? typefaceFallback.resolve(request) : typeface;
                  // Synthesis adjusts the loaded face toward the requested weight and style, for
                  // example when the nearest face was lighter than asked.
                  Object synthesized = FontSynthesizer.synthesize(request.fontSynthesis, loaded, font, request.fontWeight, request.fontStyle);
                  resolved = new Pair(null, synthesized);
               } else {
                  Object fallbackTypeface = typefaceFallback.resolve(request);
                  resolved = new Pair(null, fallbackTypeface);
               }

               // The pair's first element is a list of fonts still to load; with no such list the
               // typeface is final and is wrapped as an immutable result.
               List pendingFonts = (List) resolved.first;
               Object initialTypeface = resolved.second;
               if (pendingFonts == null) {
                  result = new ImmutableTypefaceResult(initialTypeface, true);
               } else {
                  TypefaceCache cache = asyncTypefaceCache.cache;
                  AsyncFontListLoader loader = new AsyncFontListLoader(pendingFonts, initialTypeface, request, cache, resultAvailable, resourceLoader);
                  Coroutines.launch(asyncTypefaceCache.scope, null, StartMode.UNDISPATCHED, new SuspendBlock(loader, null, 11), 1);
                  result = new AsyncTypefaceResult(loader);
               }
            }

            // Non-list families, and anything else that left result null, are resolved through
            // platform typefaces.
            if (result == null) {
               TypefaceFamily family = request.fontFamily;
               int fontStyle = request.fontStyle;
               FontWeightValue fontWeight = request.fontWeight;
               ImmutableTypefaceResult platformResult;
               platform: {
                  Typeface typeface;
                  // A null family and the default family both create the platform default face
                  // with the requested weight and style.
                  if (family != null && !(family instanceof DefaultTypefaceFamily)) {
                     if (family instanceof NamedTypefaceFamily) {
                        typeface = PlatformTypefaces.create(((NamedTypefaceFamily) family).name, fontWeight, fontStyle);
                     } else {
                        // A family that is neither named nor already loaded cannot be resolved
                        // here, and this is reported as "Could not load font".
                        if (!(family instanceof LoadedTypefaceFamily)) {
                           platformResult = null;
                           break platform;
                        }

                        typeface = (Typeface) ((LoadedTypefaceFamily) family).typefaceHolder.typeface;
                     }
                  } else {
                     typeface = PlatformTypefaces.create(null, fontWeight, fontStyle);
                  }

                  platformResult = new ImmutableTypefaceResult(typeface, true);
               }

               if (platformResult != null) {
                  result = platformResult;
               } else {
                  Errors.illegalState("Could not load font");
                  result = null;
               }
            }

            return result;
         }
         case 21: {
            TimeoutScheduler scheduler = (TimeoutScheduler) this.capturedFirst;
            TimeoutRunnable timeoutRunnable = (TimeoutRunnable) this.capturedSecond;
            // Removing the runnable stops a timeout that has not fired yet.
            scheduler.handler.removeCallbacks(timeoutRunnable);
            return Unit.INSTANCE;
         }
         case 22: {
            CardAdapter adapter = (CardAdapter) this.capturedFirst;
            CardItem item = (CardItem) this.capturedSecond;
            ItemClickListener callback = adapter.clickListener;
            if (callback != null) {
               callback.onItemClick(item);
            }

            return Unit.INSTANCE;
         }
         case 23: {
            KeyedStateHolder holder = (KeyedStateHolder) this.capturedFirst;
            String key = (String) this.capturedSecond;
            KeyedScope scope = (KeyedScope) p;
            // The key is written into the scope before registration so the scope already carries
            // it when the holder registers it.
            scope.put(KeyedStateHolder.KEY_SLOT, key);
            holder.register(scope, key);
            // This case returns null instead of Unit.INSTANCE.
            return null;
         }
         case 24: {
            HomeCardBinding binding = (HomeCardBinding) this.capturedFirst;
            HomeFragment fragment = (HomeFragment) this.capturedSecond;
            // The placeholder text is hidden with View.GONE and the QR image shown with
            // View.VISIBLE before the bitmap is set on it.
            Bitmap qr = (Bitmap) p;
            ((TextView) binding.placeholderText).setVisibility(8);
            ImageView qrImage = (ImageView) binding.qrImage;
            qrImage.setVisibility(0);
            qrImage.setImageBitmap(qr);
            // Tooltips are shown after the QR image is visible, anchored to the binding's tooltip
            // anchor view.
            HomeFragment.showConsortiaTooltips(fragment, (View) binding.tooltipAnchor, null, 2);
            return Unit.INSTANCE;
         }
         case 25: {
            MobileAppCustomLink link = (MobileAppCustomLink) this.capturedFirst;
            LinearLayoutButton button = (LinearLayoutButton) this.capturedSecond;
            String url = link.getUrl();
            // The link opens only when both a URL and the button's context exist; otherwise the
            // tap does nothing.
            if (url != null) {
               Context context = button.getContext();
               if (context != null) {
                  ContextUtilsKt.openUrl(context, url);
               }
            }

            return Unit.INSTANCE;
         }
         case 26: {
            DashboardSection section = (DashboardSection) this.capturedFirst;
            HomeFragment fragment = (HomeFragment) this.capturedSecond;
            DashboardSectionType sectionType = section.getType();
            // Events and upcoming events open their own flows with titled screens, three section
            // types open search by their string key, and any other type does nothing.
            switch (sectionType) {
            case EVENTS:
               fragment.navigateToFlow(NavigationFlow.EVENTS_MORE_INFO, EventStringKey.EVENTS_TITLE.getKey(), null);
               break;
            case MY_UPCOMING_EVENTS:
               fragment.navigateToFlow(NavigationFlow.UPCOMING_EVENTS, EventStringKey.MY_EVENTS.getKey(), null);
               break;
            case ONLINE_RESOURCES:
               HomeFragment.navigateToSearch(fragment, StringKey.ONLINE_RESOURCES.key());
               break;
            case BLOGS:
               HomeFragment.navigateToSearch(fragment, StringKey.BLOG_POSTS.key());
               break;
            case NEWS:
               HomeFragment.navigateToSearch(fragment, StringKey.NEWS.key());
               break;
            default:
               break;
            }

            return Unit.INSTANCE;
         }
         case 27: {
            HomeFragment fragment = (HomeFragment) this.capturedFirst;
            DashboardSearchAction action = (DashboardSearchAction) this.capturedSecond;
            // Passes the captured search action to the fragment's dashboard search navigation.
            HomeFragment.navigateToDashboardSearch(fragment, action);
            return Unit.INSTANCE;
         }
         case 28: {
            EventCollector collector = (EventCollector) this.capturedFirst;
            EventObserver observer = (EventObserver) this.capturedSecond;
            // The observer is registered before the collecting flag is set to true, so it is
            // already in place once collection is marked active.
            collector.observers.register(observer);
            ObservableState collecting = collector.collecting;
            Boolean active = Boolean.TRUE;
            ((ObservableStateImpl) collecting).setValue(active);
            // The returned handle keeps the collector and observer so disposing it can undo this
            // registration.
            return new DisposeHandle(0, collector, observer);
         }
         default: {
            EventSource source = (EventSource) this.capturedFirst;
            Object eventsFlow = this.capturedSecond;
            // Any caseIndex not handled above lands here; the captured flow is subscribed and a
            // handle holding both objects is returned for later disposal.
            source.subscribers.subscribe(eventsFlow);
            return new DisposeHandle(1, source, eventsFlow);
         }
         }
      } catch (Throwable throwable) {
         // Rethrown through the helper so the original throwable leaves accept as is, without
         // wrapping.
         throw rethrow(throwable);
      }
   }
}
