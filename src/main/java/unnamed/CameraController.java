package unnamed;

import android.content.Context;

import androidx.camera.core.Preview;
import androidx.camera.view.PreviewView;

import java.util.LinkedHashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Owns the preview binding for one PreviewView; camera setup is deferred until the camera provider
 * future completes.
 */
public final class CameraController {

    public final Context context;

    public final RootCheckLambda imageCaptureHolder;

    public final CameraStateHolder cameraState;

    public CameraSettings settings;

    public final PreviewView previewView;

    public final CameraLifecycle lifecycleOwner;

    public final ActionDispatcher2 useCaseConfig;

    public final int[] targetSizes;

    public ScaleListener scaleListener;

    public boolean bound = false;

    public int state;

    public String errorMessage;

    public boolean flashEnabled = false;

    /**
     * A single worker thread, so tasks submitted here run one at a time in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public CameraController(Context context,
            PreviewView previewView, CameraLifecycle lifecycleOwner,
            ActionDispatcher2 useCaseConfig,
            RootCheckLambda imageCaptureHolder,
            int[] targetSizes) {
        this.context = context;
        this.previewView = previewView;
        this.lifecycleOwner = lifecycleOwner;
        this.useCaseConfig = useCaseConfig;
        this.imageCaptureHolder = imageCaptureHolder;
        this.targetSizes = targetSizes;
        // Marked bound as soon as it is constructed, before bindCamera has run.
        this.bound = true;
        ProviderTask provider = new ProviderTask(7, this);
        this.cameraState = new CameraStateHolder(provider);
    }

    public final void bindCamera() {
        // LinkedHashSet keeps the selector options in insertion order.
        LinkedHashSet list = new LinkedHashSet<>();
        list.add(new CameraSelectorOption(1));
        CameraFilter selector = new CameraFilter(list);
        CameraSelectors selectorProvider = CameraSelectors.DEFAULT;
        Context context = this.context;
        ProviderFutureSource provider = CameraProviderSource.getInstance(context);
        UseCaseBuilder preview = new UseCaseBuilder(3);
        preview.reset();
        PreviewUseCase preview2 = preview.build();
        preview2.setSurfaceProvider(this.previewView.getSurfaceProvider());
        Preview.SurfaceProvider provider2 = this.previewView.getSurfaceProvider();
        preview2.setSurfaceProvider(provider2);
        // The deferred task gets the provider, selector and preview, so binding can happen once
        // the provider is ready.
        Runnable prop3 = new DeferredTaskRunnable(provider, this, selector, preview2, 0);
        // The listener runs on the main thread, where CameraX expects use cases to be bound.
        Executor executor = context.getMainExecutor();
        provider.addListener(prop3, executor);
    }
}
