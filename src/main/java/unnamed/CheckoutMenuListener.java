package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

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
                boolean flashOn = false;
                CameraController controller = checkoutFragment.barcodeScanner;
                CameraSettings camera = controller.camera;
                if (camera != null) {
                    ScaleListener parameters = controller.parameters;
                    if (parameters != null) {
                        MutableCallback flashState = parameters.getFlashState();
                        if (flashState != null) {
                            Integer state = (Integer) flashState.getValue();
                            if (state != null && state.intValue() == 1) {
                                flashOn = true;
                            }
                        }
                    }
                    camera.setFlashlightEnabled(!flashOn);
                }

                CameraController controller2 = checkoutFragment.barcodeScanner;
                MutableCallback flashState2 = null;
                ScaleListener parameters2 = controller2.parameters;
                if (parameters2 != null) {
                    flashState2 = parameters2.getFlashState();
                }
                Integer state2;
                String title;
                if (flashState2 != null && (state2 = (Integer) flashState2.getValue()) != null && state2.intValue() == 1) {
                    title = (String) checkoutFragment.getStrings().scannerValue.getValue();
                } else {
                    title = (String) checkoutFragment.getStrings().manualValue.getValue();
                }
                MenuHelper.setTitle(menuItem, title);
                return true;
            }
            case 1: {
                Presenter presenter = Presenter.BARCODE_CHECKOUT;
                ManualCheckoutFragment screen = new ManualCheckoutFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("presenter", presenter);
                screen.setArguments(bundle);
                checkoutFragment.openScreen(screen);
                return true;
            }
            default: {
                Context context = checkoutFragment.getContext();
                String str = (String) checkoutFragment.getStrings().errorMessage.getValue();
                MessageDialog dialog = new MessageDialog(context);
                if (StringChecks.isPresent(null)) {
                    MessageDialog.setTitle(dialog, null);
                }
                MessageDialog.setMessage(dialog, str);
                MessageDialog.setButton(dialog, null, null, 5);
                DialogHelper.setCallback(dialog, new CallbackAdapter(0, null));
                dialog.show();
                return true;
            }
        }
    }
}
