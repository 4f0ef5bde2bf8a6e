/*
 * Handles a checkout screen's menu clicks, with the type given at construction choosing the
 * action: 0 toggles the scanner torch and retitles the item, 1 swaps in a manual checkout screen,
 * and any other value shows the view model's error message in a dialog. Each branch reads the
 * fragment's barcode scanner or checkout view model at click time rather than keeping them, and
 * every branch returns true so the click counts as handled.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.TorchState;
import androidx.lifecycle.LiveData;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;

import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.checkout.CheckoutFragment;

public final class CheckoutMenuListener implements MenuItem.OnMenuItemClickListener {
    public final int type;
    public final CheckoutFragment fragment;

    public CheckoutMenuListener(CheckoutFragment checkoutFragment, int i) {
        this.type = i;
        this.fragment = checkoutFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int value = this.type;
        CheckoutFragment checkoutFragment = this.fragment;
        switch (value) {
            case 0: {
                // The torch counts as on only when the camera info, its torch LiveData and that
                // LiveData's current value all exist and the value equals TorchState.ON; anything
                // missing reads as off, so the request turns the torch on.
                boolean flashOn = false;
                CameraController controller = checkoutFragment.barcodeScanner;
                Camera camera = controller.settings;
                if (camera != null) {
                    CameraInfo parameters = controller.scaleListener;
                    if (parameters != null) {
                        LiveData<Integer> flashState = parameters.getTorchState();
                        if (flashState != null) {
                            Integer state = flashState.getValue();
                            if (state != null && state.intValue() == TorchState.ON) {
                                flashOn = true;
                            }
                        }
                    }
                    // With no camera there is no torch request, but the title below is still
                    // refreshed.
                    camera.getCameraControl().enableTorch(!flashOn);
                }

                CameraController controller2 = checkoutFragment.barcodeScanner;
                LiveData<Integer> flashState2 = null;
                CameraInfo parameters2 = controller2.scaleListener;
                if (parameters2 != null) {
                    flashState2 = parameters2.getTorchState();
                }
                Integer state2;
                String title;
                // The title comes from the torch state as read again here: on picks the scanner
                // value, off or unknown picks the manual value.
                if (flashState2 != null && (state2 = flashState2.getValue()) != null && state2.intValue() == TorchState.ON) {
                    title = checkoutFragment.getCheckoutViewModel().getScannerValue().getValue();
                } else {
                    title = checkoutFragment.getCheckoutViewModel().getManualValue().getValue();
                }
                menuItem.setTitle(title);
                return true;
            }
            case 1: {
                Presenter presenter = Presenter.BARCODE_CHECKOUT;
                ManualCheckoutFragment screen = new ManualCheckoutFragment();
                Bundle bundle = new Bundle();
                // The new screen receives the presenter under the "presenter" key before closeWith
                // hands it over.
                bundle.putSerializable("presenter", presenter);
                screen.setArguments(bundle);
                checkoutFragment.closeWith(screen);
                return true;
            }
            default: {
                Context context = checkoutFragment.getContext();
                String str = checkoutFragment.getCheckoutViewModel().getErrorMessage().getValue();
                MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
                dialog.message(null, str, null);
                // Null arguments pass no text resource, text or click callback of our own.
                dialog.positiveButton(null, null, null);
                DialogCallbackExtKt.onDismiss(dialog, new CallbackAdapter(0, null));
                dialog.show();
                return true;
            }
        }
    }
}
