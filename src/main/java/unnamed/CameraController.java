package unnamed;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Owns the preview binding for one PreviewView; camera setup is deferred until the camera provider
 * future completes.
 */
public final class CameraController {

    public final Context context;

    public final Function0<Unit> imageCaptureHolder;

    public Camera settings;

    public final PreviewView previewView;

    public final LifecycleOwner lifecycleOwner;

    public final Function1<? super com.selsanex.core.datamodels.Outcome<?, ?>, Unit> useCaseConfig;

    public final int[] targetSizes;

    public CameraInfo scaleListener;

    public boolean bound = false;

    public int state;

    public String errorMessage;

    public boolean flashEnabled = false;

    /**
     * A single worker thread, so tasks submitted here run one at a time in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public CameraController(Context context,
            PreviewView previewView, LifecycleOwner lifecycleOwner,
            Function1<? super com.selsanex.core.datamodels.Outcome<?, ?>, Unit> useCaseConfig,
            Function0<Unit> imageCaptureHolder,
            int[] targetSizes) {
        this.context = context;
        this.previewView = previewView;
        this.lifecycleOwner = lifecycleOwner;
        this.useCaseConfig = useCaseConfig;
        this.imageCaptureHolder = imageCaptureHolder;
        this.targetSizes = targetSizes;
        // Marked bound as soon as it is constructed, before bindCamera has run.
        this.bound = true;
    }

    public final void bindCamera() {
        CameraSelector selector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
        Context context = this.context;
        ListenableFuture<ProcessCameraProvider> provider = ProcessCameraProvider.getInstance(context);
        Preview preview2 = new Preview.Builder().build();
        preview2.setSurfaceProvider(this.previewView.getSurfaceProvider());
        // The deferred task gets the provider, selector and preview, so binding can happen once
        // the provider is ready.
        Runnable prop3 = () -> {
            try {
                Camera camera = provider.get().bindToLifecycle(lifecycleOwner, selector, preview2);
                this.settings = camera;
                this.scaleListener = camera.getCameraInfo();
                this.imageCaptureHolder.invoke();
            } catch (Exception e) {
                android.util.Log.w("CameraController", "camera not bound", e);
            }
        };
        // The listener runs on the main thread, where CameraX expects use cases to be bound.
        Executor executor = context.getMainExecutor();
        provider.addListener(prop3, executor);
    }
}
