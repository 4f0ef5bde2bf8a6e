/*
 * Binds the checkout fragment's camera controller when run, reading the fragment's barcodeScanner
 * field only at run time, not when the runnable is constructed.
 */
package unnamed;

import com.selsanex.ui.fragments.checkout.CheckoutFragment;

public final class BarcodeScannerRunnable implements Runnable {
    public final int id;
    public final CheckoutFragment fragment;

    public BarcodeScannerRunnable(CheckoutFragment checkoutFragment, int i) {
        this.id = i;
        this.fragment = checkoutFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every id value leads to the same bindCamera call; the id only selects a switch branch.
        switch (this.id) {
            case 0:
                CameraController cameraController = this.fragment.barcodeScanner;
                if (cameraController != null) {
                    cameraController.bindCamera();
                    return;
                } else {
                    // A null barcodeScanner means the property was never set, so run ends with
                    // Kotlin's uninitialized-property exception instead of binding.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("barcodeScanner");
                    throw null;
                }
            default:
                CameraController cameraController2 = this.fragment.barcodeScanner;
                if (cameraController2 != null) {
                    cameraController2.bindCamera();
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("barcodeScanner");
                    throw null;
                }
        }
    }
}
