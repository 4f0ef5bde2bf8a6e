/*
 * Twelve unrelated coroutine bodies in one suspend-lambda class, chosen by classId, each acting on
 * the object held in arg. A caller invokes it with a value and a completion. invoke calls create
 * to get a fresh instance with the same classId and arg, then runs that instance's invokeSuspend
 * from the start. The bodies re-encode stored library cards, build feedback sections, filter
 * locations, run root checks, start a camera graph and set up its surfaces, read explore filter
 * preferences, or flip simple holder state. Only case 0 checks for suspension, and it uses label
 * to tell a first run from a resume.
 */
package unnamed;

import android.os.Trace;
import android.util.Log;

import com.selsanex.BiblioApplication;
import com.selsanex.core.datamodels.ExploreFilterPreferences;
import com.selsanex.core.datamodels.Feedback;
import com.selsanex.core.datamodels.LibraryInformation;
import com.selsanex.core.datamodels.LocationFilterDataModelFactory;
import com.selsanex.core.datamodels.LocationFilterSelectionInput;
import com.selsanex.database.entities.LibraryCard;
import com.selsanex.database.entities.UserPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LibraryCoroutine extends AritySuspendLambda implements ComposableBlock {
   /**
    * Picks the body that create, invoke and invokeSuspend run. create copies it into each new
    * instance, mapping any id outside 0–10 to 11.
    */
   public final int classId;
   /**
    * The object the body works on. Its type depends on classId, and each case casts it to the type
    * it expects.
    */
   public final Object arg;
   // Where case 0 resumes: 0 before the card pass, 1 after it.
   public int label;

   /**
    * Arity 2 matches the two arguments invoke receives. create uses this parameter order only for
    * cases 2 and 9; it otherwise matches the other constructor.
    */
   public LibraryCoroutine(g91 continuation, Object arg, int classId) {
      super(2, continuation);
      this.classId = classId;
      this.arg = arg;
   }

   public LibraryCoroutine(Object arg, g91 continuation, int classId) {
      super(2, continuation);
      this.classId = classId;
      this.arg = arg;
   }

   /**
    * Builds a fresh instance for one run and never reads value. Each cast re-checks that arg has
    * the type its body expects. The default branch always yields classId 11.
    */
   @Override
   public final g91 create(Object value, g91 completion) {
      switch (this.classId) {
         case 0:
            return new LibraryCoroutine((BiblioApplication)this.arg, completion, 0);
         case 1:
            return new LibraryCoroutine((FlagHolder)this.arg, completion, 1);
         case 2:
            return new LibraryCoroutine(completion, (ResourceHolder)this.arg, 2);
         case 3:
            return new LibraryCoroutine((FeedbackViewModel)this.arg, completion, 3);
         case 4:
            return new LibraryCoroutine((LocationFilterViewModel)this.arg, completion, 4);
         case 5:
            return new LibraryCoroutine((ValueHolder)this.arg, completion, 5);
         case 6:
            return new LibraryCoroutine((SessionRecord)this.arg, completion, 6);
         case 7:
            return new LibraryCoroutine((StateSnapshot)this.arg, completion, 7);
         case 8:
            return new LibraryCoroutine((RootCheckHolder)this.arg, completion, 8);
         case 9:
            return new LibraryCoroutine(completion, (CameraStarter)this.arg, 9);
         case 10:
            return new LibraryCoroutine((ExploreFilterLoader)this.arg, completion, 10);
         default:
            return new LibraryCoroutine((TaskOwner)this.arg, completion, 11);
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // create ignores value, so each cast only checks the incoming type. Cases 4, 7, 8 and 10
      // return the body's result because those bodies produce data. Case 0 returns it because its
      // body may suspend. The other cases discard it and return UnitValue.
      switch (this.classId) {
         case 0:
            // Returning the body's result lets COROUTINE_SUSPENDED from the card pass reach the
            // caller, so the caller suspends as well.
            return ((LibraryCoroutine)this.create((Scope2)value, (g91)completion)).invokeSuspend(UnitValue.INSTANCE);
         case 1:
            ((LibraryCoroutine)this.create((Scope2)value, (g91)completion)).invokeSuspend(UnitValue.INSTANCE);
            return UnitValue.INSTANCE;
         case 2:
            ((LibraryCoroutine)this.create((Scope2)value, (g91)completion)).invokeSuspend(UnitValue.INSTANCE);
            return UnitValue.INSTANCE;
         case 3:
            ((LibraryCoroutine)this.create((Scope2)value, (g91)completion)).invokeSuspend(UnitValue.INSTANCE);
            return UnitValue.INSTANCE;
         case 4:
            return ((LibraryCoroutine)this.create((Scope2)value, (g91)completion)).invokeSuspend(UnitValue.INSTANCE);
         case 5:
            ((LibraryCoroutine)this.create((UnitValue)value, (g91)completion)).invokeSuspend(UnitValue.INSTANCE);
            return UnitValue.INSTANCE;
         case 6:
            ((LibraryCoroutine)this.create((Scope2)value, (g91)completion)).invokeSuspend(UnitValue.INSTANCE);
            return UnitValue.INSTANCE;
         case 7:
            // Case 7 is invoked with a StateSnapshot value, but its body returns arg rather than
            // that value.
            return ((LibraryCoroutine)this.create((StateSnapshot)value, (g91)completion)).invokeSuspend(UnitValue.INSTANCE);
         case 8:
            return ((LibraryCoroutine)this.create((Scope2)value, (g91)completion)).invokeSuspend(UnitValue.INSTANCE);
         case 9:
            ((LibraryCoroutine)this.create((Scope2)value, (g91)completion)).invokeSuspend(UnitValue.INSTANCE);
            return UnitValue.INSTANCE;
         case 10:
            return ((LibraryCoroutine)this.create((Scope2)value, (g91)completion)).invokeSuspend(UnitValue.INSTANCE);
         default:
            ((LibraryCoroutine)this.create((Scope2)value, (g91)completion)).invokeSuspend(UnitValue.INSTANCE);
            return UnitValue.INSTANCE;
      }
   }

   /**
    * Runs the body for classId. Every case first hands result to dr8.b before doing its work.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.classId) {
         case 0: {
            // Resumed after the card pass suspended: the pass is done.
            if (this.label != 0) {
               dr8.b(result);
               return UnitValue.INSTANCE;
            }

            dr8.b(result);
            // A null repository goes to throwUninitialized. The throw null after it makes sure
            // this path cannot continue.
            SecureLibraryCardRepository repository = ((BiblioApplication)this.arg).secureLibraryCardRepository;
            if (repository == null) {
               KotlinIntrinsics.throwUninitialized("secureLibraryCardRepository");
               throw null;
            }

            // Cards whose stored keys cannot be decoded are re-encoded and saved back
            this.label = 1;
            // label was set to 1 just before this call. If the pass suspends and this instance is
            // later resumed, the label != 0 branch returns at once instead of starting a second
            // pass.
            Object passResult = repository.encodeLegacyCards(this);
            // The suspension marker is passed up unchanged. A direct return means the pass
            // finished synchronously.
            if (passResult == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return passResult;
            }

            return UnitValue.INSTANCE;
         }
         case 1:
            dr8.b(result);
            ((FlagHolder)this.arg).setFlag(true);
            return UnitValue.INSTANCE;
         case 2: {
            dr8.b(result);
            // A null handle makes this case a no-op.
            ClosableHandle handle = ((ResourceHolder)this.arg).handle;
            if (handle != null) {
               handle.close();
            }

            return UnitValue.INSTANCE;
         }
         case 3: {
            dr8.b(result);
            // Rebuilds the feedback sections from the current library information and publishes
            // them. It publishes null when there is no information, feedback or localized message
            // map, or when neither section has items.
            FeedbackViewModel viewModel = (FeedbackViewModel)this.arg;
            LibraryInformation information = ((LibraryInformationRepository)viewModel.libraryRepository).getLibraryInformation();
            ItemWrapper sectionsHolder = viewModel.feedbackSections;
            Feedback feedback;
            if (information != null) {
               feedback = information.getFeedback();
            } else {
               feedback = null;
            }

            StringsDataSource strings = viewModel.strings;
            Map localizedMessages;
            if (information != null) {
               localizedMessages = information.getLocalizedMessages();
            } else {
               localizedMessages = null;
            }

            // getClass only forces a null check on strings before any lookup.
            strings.getClass();
            FeedbackSections sections = null;
            if (feedback != null && localizedMessages != null) {
               Iterable categories = feedback.getCategories();
               FeedbackSection categorySection;
               if (categories != null) {
                  ArrayList categoryItems = new ArrayList();
                  Iterator categoryIterator = categories.iterator();

                  while(categoryIterator.hasNext()) {
                     String category = (String)categoryIterator.next();
                     category.getClass();
                     // Category labels use the key feedback_cat_ plus the category. For example,
                     // category bug looks up feedback_cat_bug and falls back to bug when that key
                     // has no message.
                     String localized = (String)localizedMessages.get("feedback_cat_" + category);
                     String label = localized;
                     if (localized == null) {
                        label = category;
                     }

                     categoryItems.add(new FeedbackInputCategory(category, label));
                  }

                  ArrayList categoryList = categoryItems;
                  // An empty list becomes null, so no category section with zero items is built.
                  if (categoryItems.isEmpty()) {
                     categoryList = null;
                  }

                  if (categoryList != null) {
                     String title = LocalizedText.get(strings, FeedbackStringKey.CATEGORIES_TITLE);
                     String subtitle = LocalizedText.get(strings, FeedbackStringKey.CATEGORIES_SUBTITLE);
                     categorySection = new FeedbackSection(new FeedbackHeaderItem("input", title, subtitle), categoryList);
                  } else {
                     categorySection = null;
                  }
               } else {
                  categorySection = null;
               }

               Map links = feedback.getLinks();
               FeedbackSection linkSection;
               if (links != null) {
                  ArrayList linkItems = new ArrayList();
                  Iterator linkIterator = links.entrySet().iterator();

                  while(linkIterator.hasNext()) {
                     Map.Entry entry = (Map.Entry)linkIterator.next();
                     String key = (String)entry.getKey();
                     String url = (String)entry.getValue();
                     key.getClass();
                     FeedbackLink link;
                     // Links with a null URL are dropped. Link labels are looked up by the bare
                     // link key, with no prefix, and fall back to the key.
                     if (url != null) {
                        String localized = (String)localizedMessages.get(key);
                        String label = localized;
                        if (localized == null) {
                           label = key;
                        }

                        link = new FeedbackLink(key, label, url);
                     } else {
                        link = null;
                     }

                     if (link != null) {
                        linkItems.add(link);
                     }
                  }

                  ArrayList linkList = linkItems;
                  if (linkItems.isEmpty()) {
                     linkList = null;
                  }

                  if (linkList != null) {
                     String title = LocalizedText.get(strings, FeedbackStringKey.LINK_TITLE);
                     // The links header has no subtitle, unlike the categories header.
                     linkSection = new FeedbackSection(new FeedbackHeaderItem("links", title, null), linkList);
                  } else {
                     linkSection = null;
                  }
               } else {
                  linkSection = null;
               }

               // Sections are gathered in the order categories, then links. An empty list leaves
               // sections null, so the holder is cleared.
               ArrayList sectionList = ListUtils.nonNullList(new FeedbackSection[]{categorySection, linkSection});
               FeedbackSections allSections = new FeedbackSections(sectionList);
               if (!sectionList.isEmpty()) {
                  sections = allSections;
               }
            }

            sectionsHolder.update(sections);
            return UnitValue.INSTANCE;
         }
         case 4: {
            dr8.b(result);
            // Returns the current locations. They are narrowed by the filter factory when both the
            // factory and a selection input are present. A missing location list gives the shared
            // empty list.
            LocationFilterViewModel viewModel = (LocationFilterViewModel)this.arg;
            List locations = (List)viewModel.locations.currentValue();
            if (locations != null) {
               // updateLocations receives the full list before any filtering is applied.
               LocationFilterViewModel.updateLocations(viewModel, locations);
               LocationFilterDataModelFactory factory = viewModel.filterFactory;
               LocationFilterSelectionInput input = (LocationFilterSelectionInput)viewModel.selectionInput.currentValue();
               if (input != null && factory != null) {
                  locations = factory.create(input).getFilteredLocations();
               }

               // A null filtered result falls through to the empty list, not to the unfiltered
               // one.
               if (locations != null) {
                  return locations;
               }
            }

            return DefaultBranches.EMPTY;
         }
         case 5:
            dr8.b(result);
            ((ValueHolder)this.arg).current = null;
            return UnitValue.INSTANCE;
         case 6: {
            dr8.b(result);
            // Reports a surface-reset error to the session's listener. A null session or listener
            // makes this a no-op.
            SessionRecord session = (SessionRecord)this.arg;
            if (session != null) {
               SessionRecordListener listener = session.listener;
               if (listener != null) {
                  listener.onError(session, SessionErrorType.SESSION_ERROR_SURFACE_NEEDS_RESET);
               }
            }

            return UnitValue.INSTANCE;
         }
         case 7:
            dr8.b(result);
            // Returns arg itself, the snapshot fixed when this instance was created.
            return (StateSnapshot)this.arg;
         case 8: {
            dr8.b(result);
            RootDetector detector = ((RootCheckHolder)this.arg).rootDetector;
            detector.getClass();
            CheckResults results;
            // With the debug flag on, both lists are empty. Otherwise each list is what
            // collectPassingChecks selects, from checks and extraChecks respectively.
            if (DebugFlags.isEnabled()) {
               results = new CheckResults(DefaultBranches.EMPTY, DefaultBranches.EMPTY);
            } else {
               List passing = RootDetector.collectPassingChecks(detector.checks);
               results = new CheckResults(passing, RootDetector.collectPassingChecks(detector.extraChecks));
            }

            return results;
         }
         case 9: {
            dr8.b(result);
            // A closed starter skips all setup. The message is only written when debug logging is
            // enabled for the CXCP tag.
            if (((CameraStarter)this.arg).closed.isSet()) {
               if (LogUtils.isLoggable(3, "CXCP")) {
                  Log.d("CXCP", "UseCaseCamera is closed before starting the CameraGraph, skipping setup.");
               }
            } else {
               // graph is captured before the tracker is touched; it is the graph that gets
               // started and used for surface setup below.
               GraphController graph = ((CameraStarter)this.arg).graphHolder.getGraph();
               GraphHolder holder = ((CameraStarter)this.arg).graphHolder;
               holder.graphRef.current = holder.getGraph();
               GraphStateTracker tracker = holder.stateTracker;
               GraphController updatedGraph = holder.getGraph();
               synchronized(tracker.lock) {
                  if (LogUtils.isLoggable(3, "CXCP")) {
                     Log.d("CXCP", "Camera graph updated from " + tracker.graph + " to " + updatedGraph);
                  }

                  GraphStatus previousStatus = tracker.status;
                  GraphStatus closedStatus = GraphStatus.CLOSED;
                  // A tracker that is not yet closed records CLOSING and then CLOSED through
                  // transition. In every case the new graph is then stored with status CLOSED.
                  if (previousStatus != closedStatus) {
                     tracker.transition(GraphStatus.CLOSING, null);
                     tracker.transition(closedStatus, null);
                  }

                  tracker.graph = updatedGraph;
                  tracker.status = closedStatus;
               }

               // A graph whose close flag is set cannot start. The error is reported, and the body
               // returns null instead of Unit, skipping surface setup entirely.
               if (graph.closedFlag.isSet()) {
                  MessageLog.report("Cannot start ", graph, " after calling close()");
                  return null;
               }

               // The trace section brackets the start sequence. STARTING goes to the event stream,
               // then to each listener with its key, and then the controller starts under its own
               // lock.
               Trace.beginSection(graph + "#start");
               Log.i("CXCP", "Starting " + graph);
               GraphListenerHub hub = graph.listenerHub;
               hub.getClass();
               Log.d("CXCP", hub + " onGraphStarting");
               hub.events.emit(GraphEvent.STARTING);
               Iterator listenerIterator = ((List)hub.listeners).iterator();

               while(listenerIterator.hasNext()) {
                  ListenerEntry entry = (ListenerEntry)listenerIterator.next();
                  entry.target.onEvent(entry.key(), GraphEvent.STARTING);
               }

               CaptureController controller = graph.controller;
               synchronized(controller.lock) {
                  controller.start();
               }

               Trace.endSection();
               Map streamMap = (Map)((CameraStarter)this.arg).graphHolder.streamMap.getValue();
               CameraStarter starter = (CameraStarter)this.arg;
               SessionConfigHolder config = (SessionConfigHolder)starter.sessionConfig.getValue();
               SessionRecord session;
               // A session is looked up only while the current config is valid; otherwise the
               // unregistered-surface search is skipped.
               if (((ConfigValidity)config.validity.getValue()).isValid()) {
                  session = (SessionRecord)config.session.getValue();
               } else {
                  session = null;
               }

               if (session != null) {
                  List registered = Collections.unmodifiableList(session.registry.items);
                  registered.getClass();
                  Iterable surfaceEntries = session.getSurfaces();
                  surfaceEntries.getClass();
                  Iterator surfaceIterator = surfaceEntries.iterator();
                  Object candidate;
                  // First surface entry not yet registered with the session
                  do {
                     if (!surfaceIterator.hasNext()) {
                        candidate = null;
                        break;
                     }

                     candidate = surfaceIterator.next();
                  } while(registered.contains((SurfaceEntry)candidate));

                  SurfaceEntry unregistered = (SurfaceEntry)candidate;
                  if (unregistered != null) {
                     StreamInfo streamInfo = (StreamInfo)ListAccess.first(starter.graphHolder.streamsFor(SingleCollections.of(unregistered)));
                  }
               }

               if (LogUtils.isLoggable(3, "CXCP")) {
                  Log.d("CXCP", "Setting up Surfaces with UseCaseSurfaceManager");
               }

               // Validity is read again here. Surfaces are set up only if the config is still
               // valid; otherwise an error is logged at error level.
               if (((ConfigValidity)((SessionConfigHolder)((CameraStarter)this.arg).sessionConfig.getValue()).validity.getValue()).isValid()) {
                  Surfaces surfaces = (Surfaces)((CameraStarter)this.arg).surfaces.getValue();
                  surfaces.getClass();
                  SessionConfigHolder sessionConfig = (SessionConfigHolder)((CameraStarter)this.arg).sessionConfig.getValue();
                  sessionConfig.getClass();
                  streamMap.getClass();
                  DeferredResult setupResult;
                  // Under the surfaces lock, setup may happen only once. An existing setup, stop
                  // or release job throws IllegalStateException, so a second start on the same
                  // Surfaces fails.
                  synchronized(surfaces.lock) {
                     if (surfaces.setupJob != null) {
                        throw new IllegalStateException("Surfaces should only be set up once!");
                     }

                     if (surfaces.stopJob != null) {
                        throw new IllegalStateException("Surfaces being setup after stopped!");
                     }

                     if (surfaces.releaseJob != null) {
                        throw new IllegalStateException("Check failed.");
                     }

                     Object surfaceValue = sessionConfig.surfaceList.getValue();
                     surfaceValue.getClass();
                     List surfaceList = (List)surfaceValue;

                     setup: {
                        try {
                           if (false) {
                              throw (SurfaceClosedException)null;
                           }

                           // Usage counts for the listed surfaces are raised before the async
                           // setup starts. If a surface is already closed, a cleanup block is
                           // launched with the exception, and the result completes as false
                           // without any setup job.
                           SurfaceUsage.incrementAll(surfaceList);
                        } catch (SurfaceClosedException e) {
                           if (LogUtils.isLoggable(5, "CXCP")) {
                              Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed");
                           }

                           CoroutineLauncher.launch(surfaces.threads.scope, null, null, new SuspendBlock(sessionConfig, e, null, 18), 3);
                           setupResult = CollectionUtil.completedOf(Boolean.FALSE);
                           break setup;
                        }

                        // Setup otherwise runs asynchronously in the surfaces scope. The
                        // ActionCallback receives the surface list on completion. Storing the job
                        // makes any later setup attempt hit the once-only check.
                        DeferredJob job = CoroutineLauncher.async(surfaces.threads.scope, null, null, new SurfaceSetupBlock(sessionConfig, surfaces, surfaceList, streamMap, graph, null), 3);
                        setupResult = job;
                        setupResult.onComplete(new ActionCallback(22, surfaceList));
                        surfaces.setupJob = job;
                     }
                  }

                  // The default handler is attached to either outcome, whether it is the async job
                  // or the already-completed false result.
                  setupResult.onComplete(CompletionHandlers.DEFAULT_HANDLER);
               } else if (LogUtils.isLoggable(6, "CXCP")) {
                  Log.e("CXCP", "Unable to create capture session due to conflicting configurations");
               }
            }

            return UnitValue.INSTANCE;
         }
         case 10: {
            dr8.b(result);
            ExploreFilterLoader loader = (ExploreFilterLoader)this.arg;
            UserPreferencesRepository repository = (UserPreferencesRepository)loader.repository;
            // With no current user, the database is not queried and preferences are built without
            // stored values.
            String userId = ((UserSession)loader.session).currentUserId();
            if (userId == null) {
               return new ExploreFilterPreferences((List)null, (List)null, (List)null, 7, null);
            }

            // A missing record or a missing field gives an empty list for that filter.
            UserPreferences preferences = (UserPreferences)DatabaseRunner.execute(repository.database, true, false, new DaoQuery(userId, 15));
            String stored;
            List audience;
            if (preferences != null) {
               stored = preferences.exploreAudienceFilterPreferences;
               if (stored != null) {
                  // Each stored filter is a comma-separated string split into a list; language and
                  // genre below use the same split.
                  audience = StringUtils.split(stored, new String[]{","}, 6);
               } else {
                  audience = DefaultBranches.EMPTY;
               }
            } else {
               audience = DefaultBranches.EMPTY;
            }

            List language;
            if (preferences != null) {
               stored = preferences.exploreLanguageFilterPreferences;
               if (stored != null) {
                  language = StringUtils.split(stored, new String[]{","}, 6);
               } else {
                  language = DefaultBranches.EMPTY;
               }
            } else {
               language = DefaultBranches.EMPTY;
            }

            List genre;
            if (preferences != null) {
               stored = preferences.exploreGenreFilterPreferences;
               if (stored != null) {
                  genre = StringUtils.split(stored, new String[]{","}, 6);
               } else {
                  genre = DefaultBranches.EMPTY;
               }
            } else {
               genre = DefaultBranches.EMPTY;
            }

            return new ExploreFilterPreferences(audience, language, genre);
         }
         default:
            // Any classId outside 0–10 runs the owner's task runner.
            dr8.b(result);
            ((TaskRunner)((TaskOwner)this.arg).runner).execute();
            return UnitValue.INSTANCE;
      }
   }
}
