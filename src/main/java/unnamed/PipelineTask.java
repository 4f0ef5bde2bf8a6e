/*
 * Runs one small deferred job chosen by kind, reading its two inputs from first and second and
 * casting them to the types that branch expects. Callers build a task with the three-argument
 * constructor, or with the ReportHolder and Throwable one, which fixes kind 18, and then hand it
 * to the thread or executor that should run it; run does no scheduling itself. The branches cover
 * serial execution, camera surface setup and teardown, crash-report writing, preference and window
 * setup, and completing futures or tasks. If kind and the input types do not match, run throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.Window;

import androidx.core.app.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.lang.ref.Reference;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicMarkableReference;

public final class PipelineTask implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 28 have their own cases, and any other value takes
     * the default branch.
     */
    public final int kind;
    /**
     * First input. Its expected type depends on kind; for example, it is a SerialExecutor for kind
     * 2 and a Window for kind 26.
     */
    public final Object first;
    public final Object second;

    public PipelineTask(ReportHolder reportHolder, Throwable throwable) {
        // This constructor always builds a kind 18 task, which records the throwable as a
        // non-fatal event.
        this.kind = 18;
        Map map = Collections.EMPTY_MAP;
        this.first = reportHolder;
        this.second = throwable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CameraCaptureSession.CaptureCallback captureCallback;
        switch (this.kind) {
            case 0:
                AttrDataUpdater.apply((AttrDataProvider) this.first, (LongSparseArray) this.second);
                return;
            case 1: {
                // Kind 1 forwards the event to the dispatcher stored in second.
                DispatchEvent event = (DispatchEvent) this.first;
                ((EventDispatcher) this.second).dispatch(event);
                return;
            }
            case 2: {
                // Kind 2 runs one queued task and then asks the executor for the next one.
                SerialExecutor serialExecutor = (SerialExecutor) this.first;
                Runnable task = (Runnable) this.second;
                try {
                    task.run();
                } finally {
                    // Because this is in finally, the next task is scheduled even when the current
                    // one throws, and the exception still propagates afterwards.
                    serialExecutor.scheduleNext();
                }
                return;
            }
            case 3: {
                // Kind 3 builds the record from the builder and hands it to the trace along with
                // the FOREGROUND_BACKGROUND event.
                AppStartTrace trace = (AppStartTrace) this.first;
                TraceRecordBuilder builder = (TraceRecordBuilder) this.second;
                trace.L.c((TraceRecord) builder.build(), ProcessEvent.FOREGROUND_BACKGROUND);
                return;
            }
            case 4: {
                String message = (String) this.first;
                SnackbarStyle style = (SnackbarStyle) this.second;
                // Kind 4 walks from the tracked activity reference down to the content view. If
                // any link in the chain is null, no snackbar is shown and the task simply returns.
                Activity currentActivity = null;
                Reference reference = ActivityTracker.currentActivityRef;
                if (reference != null) {
                    currentActivity = (Activity) reference.get();
                }
                if (currentActivity != null) {
                    Window window = currentActivity.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            View contentView = decorView.findViewById(android.R.id.content);
                            if (contentView != null) {
                                ViewUtils2.showSnackbar(contentView, message, style, null, null, 28);
                            }
                        }
                    }
                }
                return;
            }
            case 5: {
                CaptureListener captureListener = (CaptureListener) this.first;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.second;
                // Kind 5 reports the session's capture sequence as aborted to the listener's
                // callback, passing -1 as the sequence id.
                captureCallback = captureListener.callback;
                captureCallback.onCaptureSequenceAborted(cameraCaptureSession, -1);
                return;
            }
            case 6: {
                BindingHolder bindingHolder = (BindingHolder) this.first;
                Set rebind = (Set) this.second;
                // Kind 6 must run on the main thread and edits the binding's items only while
                // holding its lock.
                ButtonBinding buttonBinding = bindingHolder.binding;
                ThreadGuard.assertMainThread();
                synchronized (buttonBinding.lock) {
                    Iterator it = rebind.iterator();
                    while (it.hasNext()) {
                        TrackedItem instance = (TrackedItem) it.next();
                        Set keySet = ((HashMap) buttonBinding.items).keySet();
                        // Matches are first collected and then removed, because removing entries
                        // while iterating the keySet would throw ConcurrentModificationException.
                        // For example, if items holds A1 and A2 with key "a" and B with key "b",
                        // and rebind holds one item with key "a", then A1 and A2 are removed and B
                        // stays.
                        ArrayList itemsToRemove = new ArrayList();
                        for (Object obj : keySet) {
                            if (((TrackedItem) obj).key.equals(instance.key)) {
                                itemsToRemove.add(obj);
                            }
                        }
                        Iterator it2 = itemsToRemove.iterator();
                        while (it2.hasNext()) {
                            ((HashMap) buttonBinding.items).remove((TrackedItem) it2.next());
                        }
                    }
                }
                return;
            }
            case 7: {
                ComponentHolder componentHolder = (ComponentHolder) this.first;
                AuthControllerFactory authComponent = (AuthControllerFactory) this.second;
                componentHolder.getComponent().getGraph().register(authComponent);
                return;
            }
            case 8: {
                Scalable scalable = (Scalable) this.first;
                ScaleEvent scaleEvent = (ScaleEvent) this.second;
                scalable.getScaler().dispatch(scaleEvent);
                return;
            }
            case 9: {
                ComponentRegistry registry = (ComponentRegistry) this.first;
                ComponentHolder element = (ComponentHolder) this.second;
                // Kind 9 removes the element under the registry lock. When the last one is
                // removed, the completer is completed with null, and both the completer and the
                // tag are cleared.
                synchronized (registry.lock) {
                    registry.components.remove(element);
                    if (registry.components.isEmpty()) {
                        registry.completer.trySet(null);
                        registry.completer = null;
                        registry.tag = null;
                    }
                }
                return;
            }
            case 10:
                ((ResultConsumer) this.first).accept((ResultValue) this.second);
                return;
            case 11: {
                PresenceTask presenceTask = (PresenceTask) this.first;
                CompleterHolder completer = (CompleterHolder) this.second;
                PresenceState presenceState = presenceTask.state;
                // Kind 11 stops presence tracking. getAndSet(true) lets only the first run perform
                // the stop sequence, so repeated tasks do not clear or release anything twice.
                if (!((AtomicBoolean) presenceState.stopped).getAndSet(true)) {
                    PresenceCache presenceCache = (PresenceCache) presenceState.presenter;
                    // active is cleared before the lock is taken, and the cached value, count and
                    // entries are reset together under it.
                    presenceCache.active = false;
                    synchronized (presenceCache.lock) {
                        presenceCache.cachedValue = null;
                        presenceCache.count = 0;
                        presenceCache.entries.clear();
                    }
                    CameraQueue cameraQueue = (CameraQueue) presenceState.cameraQueue;
                    Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
                    // compareAndSet lets only one caller cancel the collection job and drop its
                    // reference.
                    if (((AtomicBoolean) cameraQueue.collecting).compareAndSet(true, false)) {
                        CollectionJob collectionJob = cameraQueue.collectionJob;
                        if (collectionJob != null) {
                            collectionJob.cancel(null);
                        }
                        cameraQueue.collectionJob = null;
                    }
                    LazyValue cameraStatus = (LazyValue) presenceState.cameraStatus;
                    // The camera status is closed only if it was already created. Finding it
                    // already closed while holding its lock throws IllegalStateException.
                    if (cameraStatus.isPresent()) {
                        CameraStatus status = (CameraStatus) cameraStatus.getValue();
                        synchronized (status.lock) {
                            if (status.closed) {
                                throw new IllegalStateException("Check failed.");
                            }
                            ((CameraResource) ((InstanceProvider) status.config.provider).get()).release();
                            status.closed = true;
                        }
                    }
                }
                // With a background thread, a ShutdownExecutor is shut down at most once, checked
                // under its lock, and the thread is then told to quit.
                if (presenceTask.thread != null) {
                    Executor executor = presenceTask.executor;
                    if (executor instanceof ShutdownExecutor) {
                        ShutdownExecutor shutdownExecutor = (ShutdownExecutor) executor;
                        synchronized (shutdownExecutor.lock) {
                            if (!shutdownExecutor.service.isShutdown()) {
                                shutdownExecutor.service.shutdown();
                            }
                        }
                    }
                    presenceTask.thread.quit();
                }
                // The completer is completed with null on every path that reaches here, including
                // when the stop sequence had already run.
                completer.trySet(null);
                return;
            }
            case 12:
                ((UpdateReceiver) this.first).receive((UpdatePayload) this.second);
                return;
            case 13: {
                // Kind 13 wraps the callback and the activity in an ActivityCallbackTask of kind 0
                // and passes it on through the activity.
                ComponentActivity fragmentActivity = (FragmentActivity) this.first;
                ActivityCallback callback = (ActivityCallback) this.second;
                fragmentActivity.H.a(new ActivityCallbackTask(0, callback, fragmentActivity));
                return;
            }
            case 14: {
                DeferredProvider deferredProvider = (DeferredProvider) this.first;
                ValueProvider provider = (ValueProvider) this.second;
                // Kind 14 accepts a provider only while the slot still holds EMPTY_PROVIDER; any
                // later call reaches failState. The pending handler is read and cleared under the
                // object's monitor, then invoked outside it.
                if (deferredProvider.provider == DeferredProvider.EMPTY_PROVIDER) {
                    DeferredHandler handler;
                    synchronized (deferredProvider) {
                        handler = deferredProvider.handler;
                        deferredProvider.handler = null;
                        deferredProvider.provider = provider;
                    }
                    handler.handle(provider);
                } else {
                    Checks.failState("provide() can be called only once.");
                }
                return;
            }
            case 15: {
                ProviderBuffer buffer = (ProviderBuffer) this.first;
                ValueProvider provider = (ValueProvider) this.second;
                // Kind 15: while values is null, the provider is queued in pending for later. Once
                // values exists, provider.get() is called now and its result is stored.
                synchronized (buffer) {
                    if (buffer.values == null) {
                        buffer.pending.add(provider);
                    } else {
                        buffer.values.add(provider.get());
                    }
                }
                return;
            }
            case 16:
                ((CrashController) this.first).putKey((String) this.second, Boolean.FALSE);
                return;
            case 17: {
                ReportHolder reportHolder = (ReportHolder) this.first;
                Map listRemovals = (Map) this.second;
                // Kind 17 merges the removals into the cached snapshot and re-sets the same
                // snapshot with the mark true, all under the store's monitor. The store is flushed
                // only after the monitor is released.
                SessionStore sessionStore = (SessionStore) reportHolder.controller.sessions.store;
                synchronized (sessionStore) {
                    ((SessionSnapshot) ((AtomicMarkableReference) sessionStore.cache).getReference()).mergeSessionsStrict(listRemovals);
                    AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) sessionStore.cache;
                    atomicMarkableReference.set((SessionSnapshot) atomicMarkableReference.getReference(), true);
                }
                sessionStore.flush();
                return;
            }
            case 18: {
                ReportHolder reportHolder = (ReportHolder) this.first;
                Throwable throwable = (Throwable) this.second;
                Map map = Collections.EMPTY_MAP;
                CrashController crashController = reportHolder.controller;
                // Kind 18 records the throwable as a non-fatal "error" event on the current
                // thread. Nothing is written when an active session exists and is already closed.
                Thread currentThread = Thread.currentThread();
                long currentTimeMillis = System.currentTimeMillis();
                ActiveSession activeSession = crashController.activeSession;
                if (activeSession == null || !activeSession.closed.get()) {
                    // Converts to whole seconds by integer division; for example, 12,345 ms
                    // becomes 12.
                    long timestampSeconds = currentTimeMillis / 1000;
                    String currentSessionId = crashController.currentSessionId();
                    // Without an open session id, only a warning is logged and the event is
                    // dropped.
                    if (currentSessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                        return;
                    }
                    SessionEvent sessionEvent = new SessionEvent(currentSessionId, timestampSeconds, map);
                    EventPersister eventPersister = crashController.eventPersister;
                    String logMessage = "Persisting non-fatal event for session ".concat(currentSessionId);
                    // Level 2 is Log.VERBOSE, so this message appears only when verbose logging is
                    // enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", logMessage, null);
                    }
                    eventPersister.persist(throwable, currentThread, "error", sessionEvent, false);
                    return;
                }
                return;
            }
            case 19: {
                ThreadConfig threadConfig = (ThreadConfig) this.first;
                Runnable runnable = (Runnable) this.second;
                // Kind 19 sets the priority, and the StrictMode policy if one is given, on the
                // thread that runs this task, then runs the wrapped runnable there.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 20: {
                com.google.android.material.datepicker.g picker = (com.google.android.material.datepicker.g) this.first;
                String input = (String) this.second;
                TextInputLayout layout = picker.H;
                DateFormat format = picker.M;
                Context context = layout.getContext();
                String string = context.getString(R.string.mtrl_picker_invalid_format);
                String useFormat = context.getString(R.string.mtrl_picker_invalid_format_use);
                // Kind 20 builds a three-line error: the invalid-format message, the use-format
                // line containing the input, and an example using today's date in the picker's
                // format. Spaces become U+00A0 non-breaking spaces so each value stays on one
                // line.
                String useText = String.format(useFormat, input.replace(' ', '\u00a0'));
                String exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example);
                long timeInMillis = DateHelper.todayCalendar().getTimeInMillis();
                String exampleDate = format.format(new Date(timeInMillis)).replace(' ', '\u00a0');
                layout.setError(string + "\n" + useText + "\n" + String.format(exampleFormat, exampleDate));
                picker.a();
                return;
            }
            case 21: {
                SurfaceProvider surfaceProvider = (SurfaceProvider) this.first;
                SurfaceOutputRequest surfaceRequest = (SurfaceOutputRequest) this.second;
                CameraId cameraId = surfaceProvider.cameraId;
                // Kind 21 creates the surface with a kind 1 SurfaceCallback, attaches it to the
                // result, and records it in surfaces under its request, so later lookups by
                // request find it.
                Surface createSurface = surfaceRequest.createSurface(cameraId, new SurfaceCallback(1, surfaceProvider, surfaceRequest));
                surfaceProvider.result.attachSurface(createSurface);
                surfaceProvider.surfaces.put(surfaceRequest, createSurface);
                return;
            }
            case 22: {
                SurfaceProvider surfaceProvider2 = (SurfaceProvider) this.first;
                SurfaceSpec surfaceConfig = (SurfaceSpec) this.second;
                // Kind 22 sets the released flag and checks the owning thread before making a
                // texture from the result's texture id, sized to the requested width and height.
                surfaceProvider2.counter++;
                IntMapResult result = surfaceProvider2.result;
                Guards.setFlag((AtomicBoolean) result.released, true);
                Guards.checkThread((Thread) result.ownerThread);
                SurfaceTexture surfaceTexture = new SurfaceTexture(result.textureId);
                Size size = surfaceConfig.size;
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(surfaceTexture);
                CameraId cameraId2 = surfaceProvider2.cameraId;
                surfaceConfig.bind(cameraId2, new ConfigCallback(6, surfaceProvider2, surfaceConfig));
                surfaceConfig.configure(surface, cameraId2, new FrameCallback(surfaceProvider2, surfaceConfig, surfaceTexture, surface));
                // The provider itself is the frame listener, and its listener field is the Handler
                // that delivers the callbacks.
                surfaceTexture.setOnFrameAvailableListener(surfaceProvider2, surfaceProvider2.listener);
                return;
            }
            case 23: {
                TrackedSurface deferrableSurface = (TrackedSurface) this.first;
                String surfaceClosedStackTrace = (String) this.second;
                try {
                    // Kind 23 blocks until the surface's termination future finishes. On success
                    // it logs the decremented use counter and the total counter.
                    deferrableSurface.terminationFuture.get();
                    deferrableSurface.logTermination("Surface terminated", TrackedSurface.useCounter.decrementAndGet(), TrackedSurface.totalCounter.get());
                    return;
                } catch (Exception e) {
                    LogHelper.error("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + surfaceClosedStackTrace);
                    // On failure, the closed state and use count are read under the surface's lock
                    // and reported in an IllegalArgumentException that wraps the cause.
                    synchronized (deferrableSurface.lock) {
                        Object[] formatArgs = new Object[3];
                        Boolean closed = deferrableSurface.closed;
                        int useCount = deferrableSurface.useCount;
                        formatArgs[0] = deferrableSurface;
                        formatArgs[1] = closed;
                        formatArgs[2] = useCount;
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", formatArgs), e);
                    }
                }
            }
            case 24: {
                Callable callable = (Callable) this.first;
                NodeRef listenableFutureTask = (NodeRef) ((MultiDispatcher) this.second).payload;
                try {
                    // Kind 24 stores the callable's result in the task, or the exception it
                    // throws.
                    listenableFutureTask.setValue(callable.call());
                    return;
                } catch (Exception e) {
                    listenableFutureTask.setException(e);
                    return;
                }
            }
            case 25: {
                PerfPrefs perfPrefs = (PerfPrefs) this.first;
                Context context2 = (Context) this.second;
                // Kind 25 opens the preferences only once and only when a context was given; mode
                // 0 is Context.MODE_PRIVATE.
                if (perfPrefs.sharedPreferences == null && context2 != null) {
                    perfPrefs.sharedPreferences = context2.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            }
            case 26: {
                Window window2 = (Window) this.first;
                View view2 = (View) this.second;
                // Kind 26 gives the window an opaque black (0xFF000000) background.
                window2.setBackgroundDrawable(new ColorDrawable(-16777216));
                ViewInsetsHelper insetsHelper = new ViewInsetsHelper(view2);
                int sdkInt = Build.VERSION.SDK_INT;
                (sdkInt >= 35 ? new InsetsControllerApi35(window2, insetsHelper) : sdkInt >= 30 ? new InsetsControllerApi30(window2, insetsHelper) : new InsetsControllerLegacy(window2, insetsHelper)).setAppearanceLightScrollbars(false);
                view2.requestApplyInsets();
                return;
            }
            case 27: {
                DualSurfaceProvider dualSurfaceProvider = (DualSurfaceProvider) this.first;
                SurfaceSpec surfaceConfig2 = (SurfaceSpec) this.second;
                dualSurfaceProvider.counter++;
                SurfaceOwner surfaceOwner = dualSurfaceProvider.owner;
                boolean frontFacing = surfaceConfig2.frontFacing;
                Size size = surfaceConfig2.size;
                Guards.setFlag((AtomicBoolean) surfaceOwner.released, true);
                Guards.checkThread((Thread) surfaceOwner.ownerThread);
                // Kind 27 picks the front texture id, or the back one when frontFacing is false.
                int textureId = surfaceOwner.frontTextureId;
                if (!frontFacing) {
                    textureId = surfaceOwner.backTextureId;
                }
                SurfaceTexture surfaceTexture2 = new SurfaceTexture(textureId);
                surfaceTexture2.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface2 = new Surface(surfaceTexture2);
                surfaceConfig2.configure(surface2, dualSurfaceProvider.cameraId, new DualFrameCallback(dualSurfaceProvider, surfaceTexture2, surface2));
                // Only the back texture gets a frame listener. The front texture is just stored,
                // and the task returns early.
                if (frontFacing) {
                    dualSurfaceProvider.frontTexture = surfaceTexture2;
                    return;
                }
                dualSurfaceProvider.backTexture = surfaceTexture2;
                surfaceTexture2.setOnFrameAvailableListener(dualSurfaceProvider, dualSurfaceProvider.listener);
                return;
            }
            case 28: {
                DualSurfaceProvider dualSurfaceProvider2 = (DualSurfaceProvider) this.first;
                SurfaceOutputRequest surfaceRequest2 = (SurfaceOutputRequest) this.second;
                CameraId cameraId3 = dualSurfaceProvider2.cameraId;
                // Kind 28 mirrors kind 21 for the dual provider: it uses a kind 2 SurfaceCallback
                // and attaches the surface to the owner.
                Surface createSurface2 = surfaceRequest2.createSurface(cameraId3, new SurfaceCallback(2, dualSurfaceProvider2, surfaceRequest2));
                dualSurfaceProvider2.owner.attachSurface(createSurface2);
                dualSurfaceProvider2.surfaces.put(surfaceRequest2, createSurface2);
                return;
            }
            default: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
                TaskCompleter taskCompletionSource = (TaskCompleter) this.second;
                // Any kind above 28, or below 0, completes the task with the result of the
                // messaging instance's call, or with the exception it throws.
                try {
                    taskCompletionSource.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            }
        }
    }

    /**
     * General constructor. first and second must have the types that the chosen kind's branch
     * casts them to.
     */
    public PipelineTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
