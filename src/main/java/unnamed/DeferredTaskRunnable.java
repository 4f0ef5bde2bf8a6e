/*
 * Holds a kind code and four untyped argument slots, and on run() casts the slots to the types
 * that kind expects and does one deferred job. The jobs are: binding camera frame analysis for a
 * preview controller or barcode screen, relaying a capture result or failure, scheduling an event
 * through a named backend, scrolling the home list, releasing a preview surface, or saving session
 * user metadata. The constructors only store values, and all slot casts happen in run(). A
 * mismatch between kind and argument types therefore shows up as a ClassCastException when the
 * task runs, not when it is built.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

/**
 * Runs one of several deferred tasks; {@code kind} selects the task and the meaning of the four arguments.
 **/
public final class DeferredTaskRunnable implements Runnable {

    /**
     * Selects the job in run(). The barcode constructor fixes it at 1, the generic constructor
     * takes any value, and values other than 0 to 6 fall through to the metadata job.
     */
    public final int kind;
    /**
     * The slot names fit only some kinds, and each kind gives every slot its own type. For kind 4,
     * for example, this slot holds the event dispatcher and the next holds the event context.
     */
    public final Object sessionFuture;
    public final Object fragment;
    public final Object callback;
    public final Object request;

    /**
     * Builds a kind-1 task, which binds barcode frame analysis for the fragment once the camera
     * provider future completes.
     */
    public DeferredTaskRunnable(BarcodeScannerFragment fragment, ResultFuture cameraProviderFuture, LensSelector cameraSelector, CameraUseCase imageAnalysis) {
        this.kind = 1;
        this.fragment = fragment;
        this.sessionFuture = cameraProviderFuture;
        this.callback = cameraSelector;
        this.request = imageAnalysis;
    }

    @Override
    public final void run() {
        int i = this.kind;
        CameraBinder cameraProvider;
        LifecycleSource owner;
        AspectRatioRule key;
        ResolutionRule resources;
        MutableConfig builder;
        AnalysisConfig options;
        FrameAnalysis builderImpl;
        BoundCamera camera;
        CameraDetails camera2;

        switch (i) {
            case 0: {
                ResultFuture cameraProviderFuture = (ResultFuture) this.sessionFuture;
                CameraPreviewController fragment = (CameraPreviewController) this.fragment;
                LensSelector cameraSelector = (LensSelector) this.callback;
                CameraUseCase imageAnalysis = (CameraUseCase) this.request;

                try {
                    // get() waits for the provider. If it fails, the exception is reported below
                    // and nothing is bound.
                    cameraProvider = (CameraBinder) cameraProviderFuture.get();

                    owner = fragment.lifecycleOwner;

                    // Frames are requested at 1280x720 with the default aspect-ratio rule; the
                    // barcode path below sets no resolution option at all.
                    key = AspectRatioRule.DEFAULT;
                    resources = new ResolutionRule(new Size(1280, 720));
                    final ResolutionSelection resolutionSelector = new ResolutionSelection(key, resources);

                    builder = new ConfigBuilder(1).options;
                    builder.insert(ImageOutputConfig.RESOLUTION_OPTION, resolutionSelector);
                    // The options are first built in a mutable config, then frozen by copying into
                    // an immutable one before validation and before the analysis use case is
                    // built.
                    builder.insert(AnalysisConfig.STRATEGY_OPTION, 0);

                    options = new AnalysisConfig(ImmutableConfig.copyOf(builder));

                    ImageOutputConfig.validate(options);
                    builderImpl = new FrameAnalysis(options);

                    builderImpl.setAnalyzer(fragment.analysisExecutor,
                            new PreviewFrameAnalyzer(fragment));

                    // Binds the caller's use case and the new analysis use case to the lifecycle
                    // owner. The controller then keeps the camera control and details for later
                    // calls.
                    camera = (BoundCamera) cameraProvider.bind(owner, cameraSelector, imageAnalysis, builderImpl);

                    fragment.session = camera.useCaseAdapter.cameraInternal.cameraControl;
                    fragment.camera = camera.getDetails();

                    // Reached only after a successful bind, so the holder refreshes against the
                    // camera that was just stored.
                    fragment.imageCaptureHolder.refresh();
                } catch (Exception e) {
                    // A failure in getting the provider, configuring or binding is reported rather
                    // than rethrown, and the controller fields keep their earlier values.
                    CrashReporter.getInstance().recordException(e);
                }
                break;
            }

            case 1: {
                BarcodeScannerFragment fragment = (BarcodeScannerFragment) this.fragment;
                ResultFuture cameraProviderFuture = (ResultFuture) this.sessionFuture;
                LensSelector cameraSelector = (LensSelector) this.callback;
                CameraUseCase imageAnalysis = (CameraUseCase) this.request;
                // Skips all work if the fragment was detached or lost its view before the task
                // ran.
                if (fragment.isAttached() && fragment.rootView != null) {
                    try {
                        cameraProvider = (CameraBinder) cameraProviderFuture.get();
                        owner = fragment.getViewLifecycleSource();

                        builder = new ConfigBuilder(1).options;
                        builder.insert(AnalysisConfig.STRATEGY_OPTION, 0);

                        options = new AnalysisConfig(ImmutableConfig.copyOf(builder));

                        ImageOutputConfig.validate(options);
                        builderImpl = new FrameAnalysis(options);

                        // Unlike kind 0, frames go to a shared executor and to a MultiDispatcher
                        // built with 10 and the fragment.
                        builderImpl.setAnalyzer(AnalysisExecutors.EXECUTOR,
                                new MultiDispatcher(10, fragment));

                        camera = (BoundCamera) cameraProvider.bind(owner, cameraSelector, imageAnalysis, builderImpl);

                        fragment.cameraControl = camera.useCaseAdapter.cameraInternal.cameraControl;
                        fragment.cameraDetails = camera2 = camera.getDetails();

                        // State is observed only when camera details exist and expose state data.
                        // If either is missing, the bind still stands but no observer is added.
                        ObservableData liveData = null;

                        if (camera2 != null) {
                            CameraDetailsImpl camera2Impl = (CameraDetailsImpl) camera2;
                            liveData = camera2Impl.source.getStateData();
                        }

                        if (liveData != null) {
                            owner = fragment.getViewLifecycleSource();

                            FragmentCallback observer = new FragmentCallback(fragment, 2);

                            // Registers the observer against the view lifecycle owner, which is
                            // fetched again here.
                            liveData.observe(owner, new ObserverAdapter(0, observer));
                        }
                    } catch (Exception e) {
                        CrashReporter.getInstance().recordException(e);
                    }
                }
                break;
            }

            // Kinds 2 and 3 pass a capture completion or failure to the callback held by the
            // relay, on whichever thread runs this task. The last three slots hold the session,
            // the request, and the result or failure.
            case 2:
                ((CaptureCallbackRelay) this.sessionFuture).callback.onCaptureCompleted((CameraCaptureSession) this.fragment,
                        (CaptureRequest) this.callback,
                        (TotalCaptureResult) this.request);
                break;

            case 3:
                ((CaptureCallbackRelay) this.sessionFuture).callback.onCaptureFailed((CameraCaptureSession) this.fragment,
                        (CaptureRequest) this.callback,
                        (CaptureFailure) this.request);
                break;

            case 4:
                // Kind 4 looks up the backend by the context's name and reports the outcome to the
                // schedule callback: null on success, the error otherwise.
                final EventDispatcher eventDispatcher = (EventDispatcher) this.sessionFuture;
                final EventContext context = (EventContext) this.fragment;
                final String backendName = context.backendName;
                final ScheduleCallback callback = (ScheduleCallback) this.callback;
                final EventPayload event = (EventPayload) this.request;

                final Logger logger = EventDispatcher.LOGGER;

                try {
                    final EventBackend backend = eventDispatcher.eventSink.getBackend(backendName);

                    // An unregistered backend name is logged and reported as an
                    // IllegalArgumentException, and no event is sent.
                    if (backend == null) {
                        final String errorMessage =
                                "Transport backend '" + backendName + "' is not registered";
                        logger.warning(errorMessage);
                        callback.onScheduled(new IllegalArgumentException(errorMessage));
                    } else {
                        // The decorated event, not the original, is handed to the clock as a
                        // kind-2 CallbackTask. Success is reported as soon as that hand-off
                        // returns.
                        final EventPayload modifiedEvent = ((DecoratingBackend) backend).decorate(event);
                        eventDispatcher.clock.execute(new CallbackTask(eventDispatcher, context, modifiedEvent, 2));

                        callback.onScheduled(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onScheduled(e);
                }
                break;

            case 5:
                // Kind 5 hands the fragment, layout manager, list and target string to the
                // scroller.
                HomeBlockScroller.scrollToBlock((HomeFragment) this.sessionFuture, (LinearLayoutManager) this.fragment,
                        (List) this.callback, (String) this.request);
                break;

            case 6:
                // Kind 6 frees a preview surface: any pending release hook runs once and is
                // cleared, and then the surface is released.
                final TexturePreviewImpl surfaceViewImpl = (TexturePreviewImpl) this.sessionFuture;
                final Surface surface = (Surface) this.fragment;
                final CompletableTask future = (CompletableTask) this.callback;
                final SurfaceCallback callback2 = (SurfaceCallback) this.request;

                LogUtils.logDebug("TextureViewImpl", "Safe to release surface.");

                final CallbackTask onSurfaceDetached = surfaceViewImpl.surfaceReleaseTask;

                if (onSurfaceDetached != null) {
                    onSurfaceDetached.invoke();
                    surfaceViewImpl.surfaceReleaseTask = null;
                }

                surface.release();

                // Each pending field is cleared only if it still points at this call's future or
                // callback. A newer surface request that replaced them is left intact.
                if (surfaceViewImpl.pendingSurfaceTask == future) {
                    surfaceViewImpl.pendingSurfaceTask = null;
                }

                if (surfaceViewImpl.pendingCallback == callback2) {
                    surfaceViewImpl.pendingCallback = null;
                }
                break;

            default:
                // The default kind saves session metadata in order: the user id, then custom keys,
                // then the allow list, each only when there is something to write.
                final UserMetadataHolder userMetadata = (UserMetadataHolder) this.sessionFuture;
                final String sessionId = (String) this.fragment;
                final Map customKeys = (Map) this.callback;
                final List allowList = (List) this.request;

                final MetadataFileStore userMetaStore = (MetadataFileStore) userMetadata.store;

                final AtomicMarkableReference isUserIdMarkedSet = (AtomicMarkableReference) userMetadata.userIdRef;

                // With no user id set, no user-data file is written for this session.
                if (isUserIdMarkedSet.getReference() != null) {
                    final String userId = (String) isUserIdMarkedSet.getReference();

                    final File userFile = userMetaStore.files.getSessionFile(sessionId, "user-data");

                    BufferedWriter writer = null;
                    // Serialization and write errors are logged and not rethrown, so the key and
                    // allow-list writes below still run. The finally block closes the writer
                    // whether or not writing succeeded.
                    try {
                        try {
                            JSONObject jsonObject = new UserJsonObject();

                            jsonObject.put("userId", userId);

                            String serializedUserData = jsonObject.toString();

                            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(userFile),
                                    MetadataFileStore.CHARSET));

                            writer.write(serializedUserData);
                            writer.flush();
                        } catch (Exception e) {
                            Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                        }
                    } finally {
                        IoUtils.closeOrLog(writer, "Failed to close user metadata file.");
                    }
                }

                // Empty key maps and allow lists are not written.
                if (!customKeys.isEmpty()) {
                    userMetaStore.writeKeyData(sessionId, customKeys, false);
                }

                if (!allowList.isEmpty()) {
                    userMetaStore.writeEntries(sessionId, allowList);
                }
                break;
        }
    }

    /**
     * Generic constructor: the four values fill the slots in order, and kind decides how run()
     * reads them. Nothing is checked until run().
     */
    public DeferredTaskRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.sessionFuture = first;
        this.fragment = second;
        this.callback = third;
        this.request = fourth;
    }
}
