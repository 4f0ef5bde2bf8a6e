/*
 * bindToLifecycle records each ImageAnalysis on a BoundCamera, and a lifecycle observer keeps that
 * camera's started flag current. A single daemon clock thread reads the image file afresh on every
 * tick and turns it into a Frame over a MediaFrame. It then posts that frame to each analyzer on
 * the executor the app gave it.
 */
package standin;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.ImageFormat;
import android.media.Image;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.ExposureState;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigs;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * Stand-in for the device's camera, which this host does not have: it takes the place of CameraX's
 * ProcessCameraProvider (getInstance, bindToLifecycle, unbindAll). The use cases the app builds
 * are CameraX's own; while the lifecycle they are bound to is started, every FRAME_INTERVAL_MS the
 * stand-in hands the ImageAnalysis analyzer the app set a YUV_420_888 frame made from the image
 * file that the run names (system property {@value #PROPERTY}, or {@link #setImageFile}), as the
 * camera pipeline would. Without an image file the camera shows nothing and no frame comes.
 * The preview draws nothing. The torch has no flash unit to light, so enableTorch only records.
 */
public final class CameraStandIn {
    public static final String PROPERTY = "camera.image";
    public static final long FRAME_INTERVAL_MS = 100;

    private static volatile String imageFile;
    private static final CameraStandIn INSTANCE = new CameraStandIn();

    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "camera-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private final List<ImageAnalysis> bound = new ArrayList<>();

    private CameraStandIn() {
        clock.scheduleWithFixedDelay(this::deliverFrames, FRAME_INTERVAL_MS, FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    /** The image the camera sees from now on (null: nothing). */
    public static void setImageFile(String path) {
        imageFile = path;
    }

    public static ListenableFuture<CameraStandIn> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /** Binds the use cases while the owner is not destroyed; frames go to the analyzers while it is started. */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        BoundCamera camera = new BoundCamera(owner, selector);
        synchronized (bound) {
            for (UseCase useCase : useCases) {
                if (useCase instanceof ImageAnalysis) {
                    bound.add((ImageAnalysis) useCase);
                    camera.analyses.add((ImageAnalysis) useCase);
                }
            }
        }
        owner.getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                synchronized (bound) {
                    bound.removeAll(camera.analyses);
                }
            }
            camera.started = source.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        });
        camera.started = owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        cameras.add(camera);
        return camera;
    }

    private final List<BoundCamera> cameras = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void unbindAll() {
        synchronized (bound) {
            bound.clear();
        }
        cameras.clear();
    }

    private void deliverFrames() {
        String path = imageFile != null ? imageFile : System.getProperty(PROPERTY);
        if (path == null) return;
        for (BoundCamera camera : cameras) {
            if (!camera.started) continue;
            for (ImageAnalysis analysis : camera.analyses) {
                synchronized (bound) {
                    if (!bound.contains(analysis)) continue;
                }
                try {
                    // The analyzer the app set with ImageAnalysis.setAnalyzer, and its executor.
                    Object analyzer = field(analysis, "mSubscribedAnalyzer");
                    Executor executor = (Executor) field(analysis, "mSubscribedAnalyzerExecutor");
                    if (analyzer == null || executor == null) continue;
                    Frame frame = Frame.read(new File(path));
                    // A new frame goes out every tick even if the last one was never closed, and
                    // Frame.close does nothing; CameraX holds back the next image until the
                    // analyzer closes the one it has.
                    executor.execute(() -> ((ImageAnalysis.Analyzer) analyzer).analyze(frame));
                } catch (Exception e) {
                    // An unreadable image is a camera that shows nothing.
                }
            }
        }
    }

    private static Object field(Object target, String name) throws ReflectiveOperationException {
        Field field = ImageAnalysis.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /** A camera bound to a lifecycle: its control and information. */
    static final class BoundCamera implements Camera, CameraControl, CameraInfo {
        final LifecycleOwner owner;
        final CameraSelector selector;
        final List<ImageAnalysis> analyses = new ArrayList<>();
        volatile boolean started;
        final MutableLiveData<Integer> torch = new MutableLiveData<>(0);
        final MutableLiveData<CameraState> state = new MutableLiveData<>(CameraState.create(CameraState.Type.OPEN));

        BoundCamera(LifecycleOwner owner, CameraSelector selector) {
            this.owner = owner;
            this.selector = selector;
        }

        @Override public CameraControl getCameraControl() { return this; }
        @Override public CameraInfo getCameraInfo() { return this; }
        @Override public CameraConfig getExtendedConfig() { return CameraConfigs.defaultConfig(); }

        @Override public ListenableFuture<Void> enableTorch(boolean on) {
            torch.postValue(on ? 1 : 0);
            return Futures.immediateFuture(null);
        }
        @Override public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
            return Futures.immediateFuture(FocusMeteringResult.emptyInstance());
        }
        @Override public ListenableFuture<Void> cancelFocusAndMetering() { return Futures.immediateFuture(null); }
        /**
         * Zoom and exposure requests succeed at once and change nothing, unlike CameraX, which
         * applies them to the camera.
         */
        @Override public ListenableFuture<Void> setZoomRatio(float ratio) { return Futures.immediateFuture(null); }
        @Override public ListenableFuture<Void> setLinearZoom(float zoom) { return Futures.immediateFuture(null); }
        @Override public ListenableFuture<Integer> setExposureCompensationIndex(int index) { return Futures.immediateFuture(index); }

        @Override public int getSensorRotationDegrees() { return 0; }
        @Override public int getSensorRotationDegrees(int relativeRotation) { return 0; }
        @Override public boolean hasFlashUnit() { return false; }
        @Override public LiveData<Integer> getTorchState() { return torch; }
        @Override public LiveData<ZoomState> getZoomState() { return new MutableLiveData<>(); }
        /**
         * Null here, where CameraX always gives an exposure state.
         */
        @Override public ExposureState getExposureState() { return null; }
        @Override public LiveData<CameraState> getCameraState() { return state; }
        @Override public String getImplementationType() { return "stand-in"; }
        @Override public CameraSelector getCameraSelector() { return selector; }
    }

    /** One camera frame (CameraX's ImageProxy over a media Image): YUV_420_888, its luminance from the image file, no colour. */
    static final class Frame implements ImageProxy, ImageInfo {
        final MediaFrame image;
        final long timestamp = System.nanoTime();
        Rect crop;

        Frame(MediaFrame image) {
            this.image = image;
            this.crop = new Rect(0, 0, image.width, image.height);
        }

        static Frame read(File file) throws java.io.IOException {
            BufferedImage picture = ImageIO.read(file);
            int width = picture.getWidth(), height = picture.getHeight();
            byte[] luminance = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int rgb = picture.getRGB(x, y);
                    int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
                    // Rec. 601 weights scaled by 1000: pure red (255, 0, 0) gives 255 × 299 / 1000
                    // = 76.
                    luminance[y * width + x] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
                }
            }
            return new Frame(new MediaFrame(width, height, luminance));
        }

        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return image.width; }
        @Override public int getHeight() { return image.height; }
        @Override public ImageProxy.PlaneProxy[] getPlanes() { return image.planes; }
        @Override public void close() { }
        @Override public Rect getCropRect() { return crop; }
        @Override public void setCropRect(Rect rect) { crop = rect; }
        @Override public ImageInfo getImageInfo() { return this; }
        @Override public Image getImage() { return image; }
        @Override public TagBundle getTagBundle() { return TagBundle.emptyBundle(); }
        @Override public long getTimestamp() { return timestamp; }
        /**
         * Always 0, where CameraX reports the rotation that turns the image upright for the
         * display.
         */
        @Override public int getRotationDegrees() { return 0; }
        @Override public void populateExifData(ExifData.Builder builder) { }
    }

    /** The frame as the media Image a camera's image reader gives. */
    static final class MediaFrame extends Image {
        final int width;
        final int height;
        final FramePlane[] planes;

        MediaFrame(int width, int height, byte[] luminance) {
            this.width = width;
            this.height = height;
            // Both chroma planes hold only 128, the neutral value, unlike a real camera frame. A
            // 5×3 image gets 3×2 = 6 bytes per chroma plane, with row stride 3.
            byte[] chroma = new byte[((width + 1) / 2) * ((height + 1) / 2)];
            java.util.Arrays.fill(chroma, (byte) 128);
            this.planes = new FramePlane[]{new FramePlane(luminance, width), new FramePlane(chroma, (width + 1) / 2), new FramePlane(chroma.clone(), (width + 1) / 2)};
        }

        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public long getTimestamp() { return 0; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public Image.Plane[] getPlanes() { return planes; }
        @Override public void close() { }
    }

    static final class FramePlane extends Image.Plane implements ImageProxy.PlaneProxy {
        final byte[] bytes;
        final int rowStride;

        FramePlane(byte[] bytes, int rowStride) {
            this.bytes = bytes;
            this.rowStride = rowStride;
        }

        @Override public int getRowStride() { return rowStride; }
        @Override public int getPixelStride() { return 1; }
        @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(bytes); }
    }
}
