package unnamed

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.Executors
import standin.BarcodeModel
import standin.CameraStandIn

/**
 * The scanner screen's camera: the preview in its PreviewView and an analysis of each frame by
 * ML Kit's barcode scanner, bound to the screen's view lifecycle. Each barcode read is handed to
 * the callback on the main thread.
 */
class ScannerController(private val previewView: PreviewView) {
    private val analysisExecutor = Executors.newSingleThreadExecutor()
    private val scanner = BarcodeModel.getClient(
        BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS).build()
    )
    private var camera: Camera? = null
    private var torchOn = false

    /** Binds the camera once its provider is ready; nothing is bound when the view has no lifecycle left. */
    fun bindCameraAsync(onBarcode: (String) -> Unit) {
        val context = previewView.context
        val providerFuture = CameraStandIn.getInstance(context)
        providerFuture.addListener({
            val owner = previewView.findViewTreeLifecycleOwner() ?: return@addListener
            val preview = Preview.Builder().build()
            preview.surfaceProvider = previewView.surfaceProvider
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            analysis.setAnalyzer(analysisExecutor) { frame -> analyze(frame, onBarcode) }
            val provider = providerFuture.get()
            provider.unbindAll()
            camera = provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    analysisExecutor.shutdown()
                    scanner.close()
                }
            })
        }, ContextCompat.getMainExecutor(context))
    }

    /** A frame is closed once the scanner is done with it, so the next one can come. */
    private fun analyze(frame: ImageProxy, onBarcode: (String) -> Unit) {
        val image = frame.image
        if (image == null) {
            frame.close()
            return
        }
        scanner.process(InputImage.fromMediaImage(image, frame.imageInfo.rotationDegrees))
            .addOnSuccessListener { barcodes -> barcodes.firstNotNullOfOrNull { it.rawValue }?.let(onBarcode) }
            .addOnCompleteListener { frame.close() }
    }

    fun toggleTorch() {
        torchOn = !torchOn
        camera?.cameraControl?.enableTorch(torchOn)
    }
}

/** The scanner of a screen whose layout holds the camera's PreviewView. */
fun ConstraintLayout.scannerController(): ScannerController =
    ScannerController(findViewById(ViewIds.previewView))
