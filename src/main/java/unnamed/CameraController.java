/*
 * Runs a back-camera preview with barcode scanning. bindCamera waits for the camera provider, then
 * binds a preview to previewView and an analysis stage that sends frames to analyze on one shared
 * background executor. analyze passes each frame to the ML Kit scanner. onBarcodes keeps the
 * longest text read, and it needs the same text twice, with no other text in between, before
 * handing it to useCaseConfig as a success Outcome. The fields bound, state and errorMessage carry
 * this scan state between frames, under the controller's lock in onBarcodes.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;
import android.media.Image;
import android.util.Size;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.selsanex.core.datamodels.BarcodeScannerResponse;
import com.selsanex.core.datamodels.Outcome;

import standin.BarcodeModel;
import standin.CameraStandIn;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CameraController {

    public final Context context;

    /**
     * Invoked with no argument only after bindCamera has bound the camera.
     */
    public final Function0<Unit> imageCaptureHolder;

    /**
     * Set to the bound Camera in bindCamera; stays null until then, or if binding fails.
     */
    public Camera settings;

    public final PreviewView previewView;

    public final LifecycleOwner lifecycleOwner;

    public final Function1<? super com.selsanex.core.datamodels.Outcome<?, ?>, Unit> useCaseConfig;

    /**
     * Read as ML Kit barcode format constants: the first is the primary format and the others are
     * extra.
     */
    public final int[] targetSizes;

    /**
     * Set to the bound camera's CameraInfo in bindCamera.
     */
    public CameraInfo scaleListener;

    /**
     * True while frames are scanned; set in the constructor and cleared once a result is
     * delivered.
     */
    public boolean bound = false;

    /**
     * Counts consecutive reads of the text held in errorMessage; set back to 1 when the text
     * changes.
     */
    public int state;

    /**
     * Holds the last text read, which each new read is compared against; null until the first
     * read.
     */
    public String errorMessage;

    public boolean flashEnabled = false;

    /**
     * One worker thread runs the analyzer, the ML Kit listeners and onBarcodes in turn, so frames
     * are handled one at a time.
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
        // Scanning is on from construction; bindCamera does not change it.
        this.bound = true;
        // The scanner reads the formats given, combined into one mask.
        int[] rest = targetSizes.length > 1 ? Arrays.copyOfRange(targetSizes, 1, targetSizes.length) : new int[0];
        // Example: {a, b, c} gives a as the first format and {b, c} as the rest; {a} gives an
        // empty rest; an empty array falls back to all formats with an empty rest.
        this.scanner = BarcodeModel.getClient(new BarcodeScannerOptions.Builder()
                .setBarcodeFormats(targetSizes.length > 0 ? targetSizes[0] : Barcode.FORMAT_ALL_FORMATS, rest).build());
        // Ties the scanner's closing to the lifecycle owner's lifecycle.
        lifecycleOwner.getLifecycle().addObserver(this.scanner);
    }

    /** ML Kit's barcode scanner, which reads each frame the analysis hands on. */
    public final BarcodeScanner scanner;

    /**
     * One camera frame: while the controller is bound, ML Kit's scanner reads it. A barcode read
     * twice alike (state counts the reads of the text kept in errorMessage) is handed to
     * useCaseConfig as a BarcodeScannerResponse; the controller then stays unbound until the
     * screen turns scanning on again.
     */
    public final void analyze(ImageProxy frame) {
        Image image = frame.getImage();
        // Frames that arrive while unbound, or that have no image, are closed at once so the
        // analysis stage can deliver the next frame.
        if (!this.bound || image == null) {
            frame.close();
            return;
        }
        // The frame stays open while ML Kit reads it and is closed when the task completes,
        // whether it succeeded or failed; a failed read gives no callback.
        this.scanner.process(InputImage.fromMediaImage(image, frame.getImageInfo().getRotationDegrees()))
                .addOnSuccessListener(this.executor, results -> onBarcodes(results))
                .addOnCompleteListener(this.executor, task -> frame.close());
    }

    private void onBarcodes(List<Barcode> results) {
        // The result with the longest text wins; on equal lengths the earlier one.
        Barcode best = null;
        for (Barcode barcode : results) {
            String text = barcode.getRawValue();
            // Example: raw values "12", "" and "1234" pick "1234"; null and empty values are
            // skipped.
            if (text != null && !text.isEmpty() && (best == null || best.getRawValue().length() < text.length())) {
                best = barcode;
            }
        }
        // Frames with no usable text leave state and errorMessage untouched.
        if (best == null) return;
        String text = best.getRawValue();
        // The lock makes the check of bound and the updates of state and errorMessage one step.
        synchronized (this) {
            if (!this.bound) return;
            // Example: reads X, X give state 1 then 2 and deliver X; reads X, Y, Y restart at Y
            // and deliver Y on the third frame.
            if (!text.equals(this.errorMessage)) {
                this.errorMessage = text;
                this.state = 1;
                return;
            }
            this.state++;
            // Clearing bound under the lock means later frames are closed unread and no second
            // result is delivered.
            this.bound = false;
        }
        // Format codes outside the known range are reported as -1.
        int format = best.getFormat() <= 4096 && best.getFormat() != 0 ? best.getFormat() : -1;
        ((Function1<Object, Unit>) (Function1) this.useCaseConfig).invoke(new Outcome.Success<>(new BarcodeScannerResponse(format, text)));
    }

    /**
     * Returns at once; binding happens later, on the main thread, when the camera provider future
     * completes.
     */
    public final void bindCamera() {
        CameraSelector selector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
        Context context = this.context;
        ListenableFuture<CameraStandIn> provider = CameraStandIn.getInstance(context);
        Preview preview2 = new Preview.Builder().build();
        preview2.setSurfaceProvider(this.previewView.getSurfaceProvider());
        Runnable prop3 = () -> {
            try {
                // Frames are analysed at 1280x720, only the latest one kept while the scanner reads.
                ImageAnalysis analysis = new ImageAnalysis.Builder()
                        .setResolutionSelector(new ResolutionSelector.Builder()
                                .setAspectRatioStrategy(AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY)
                                .setResolutionStrategy(new ResolutionStrategy(new Size(1280, 720), ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER))
                                .build())
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();
                // Frames go to analyze on the same single-thread executor that later runs
                // onBarcodes.
                analysis.setAnalyzer(this.executor, this::analyze);
                // provider.get() does not block here, because the listener runs only after the
                // future has completed.
                Camera camera = provider.get().bindToLifecycle(lifecycleOwner, selector, preview2, analysis);
                this.settings = camera;
                this.scaleListener = camera.getCameraInfo();
                this.imageCaptureHolder.invoke();
            } catch (Exception e) {
                // On failure the fields keep their old values and imageCaptureHolder is not
                // called.
                android.util.Log.w("CameraController", "camera not bound", e);
            }
        };
        Executor executor = context.getMainExecutor();
        // The main executor keeps bindToLifecycle on the main thread.
        provider.addListener(prop3, executor);
    }
}
