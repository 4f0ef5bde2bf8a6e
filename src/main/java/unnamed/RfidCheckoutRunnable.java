/*
 * Runs one of four follow-up steps against an RFIDCheckoutFragment, selected by a fixed index.
 * Each step reads and changes shared state: the fragment's dialog field, its tag reader and its
 * CheckoutViewModel, including the stepIndex counter that persists across runs. When a step
 * reaches the dialog field and finds it null, it calls wg3.q with "dialog" and then throws
 * NullPointerException via throw null.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.selsanex.helpers.Presenter;
import com.selsanex.ui.fragments.checkout.rfidcheckout.checkout.RFIDCheckoutFragment;

/**
 * A {@code Runnable} that performs one of several steps of the {@code RFIDCheckoutFragment},
 * chosen by {@code index}: showing error dialogs, clearing the reader, or retrying and
 * navigating on repeated failures.
 */
public final class RfidCheckoutRunnable implements Runnable {
    public final int index;
    public final RFIDCheckoutFragment target;

    public RfidCheckoutRunnable(RFIDCheckoutFragment fragment, int index) {
        this.index = index;
        this.target = fragment;
    }

    @Override
    public final void run() {
        // 0, 1 and 2 map to named steps; any other value, negatives included, runs the
        // retry-or-navigate step.
        switch (this.index) {
            case 0:
                this.handleFailure();
                break;
            case 1:
                this.handleSuccess();
                break;
            case 2:
                this.handleCheckoutStatus();
                break;
            default:
                this.handleBeginCheckout();
                break;
        }
    }

    // case 1
    private void handleSuccess() {
        // The reader is cleared before the dialog check, so it is cleared even when the method
        // then throws; the view model is reset only after a successful dismiss.
        RFIDCheckoutFragment self = this.target;
        ItemBinding7 reader = self.tagReader;
        if (reader != null) {
            reader.clear();
        }
        MessageDialog dlg = self.dialog;
        if (dlg != null) {
            dlg.dismiss();
            CheckoutViewModel vm = self.getViewModel();
            vm.reset();
            return;
        }
        wg3.q("dialog");
        throw null;
    }

    // case 2
    private void handleCheckoutStatus() {
        RFIDCheckoutFragment self = this.target;
        Dialog dlg = self.dialog;
        if (dlg != null) {
            if (dlg.isShowing()) {
                MessageDialog dialog = self.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    wg3.q("dialog");
                    throw null;
                }
            }
            CheckoutViewModel viewModel = self.getViewModel();
            String key = viewModel.getString(MessageKey.CHECKOUT_DEACTIVATE_ERROR_TITLE.getKey());
            String msg = (String) viewModel.scanLabelState.getValue();
            String btnText = viewModel.getString(SettingsKey.RETRY.getKey());

            Context activityContext = self.V();
            // A new MessageDialog is built and shown on each run but never stored in self.dialog,
            // so later steps still dismiss the earlier field value.
            MessageDialog b = new MessageDialog(activityContext);
            DialogClickListener reader = new DialogClickListener(self, 5);
            {
                // An empty title key leaves the dialog without a title instead of a blank one.
                if (StringChecks.isNotEmpty(key))
                    MessageDialog.setTitle(b, key);
                MessageDialog.setMessage(b, msg);
                MessageDialog.setPositiveButton(b, btnText, new CallbackAdapter(2, reader), 1);

                DialogUtils.setOnCancelListener(b, new DialogDismissAction(1));
                b.show();
            }
            return;
        }
        wg3.q("dialog");
        throw null;
    }

    // case 0
    private void handleFailure() {
        RFIDCheckoutFragment self = this.target;
        CheckoutViewModel viewModel = self.getViewModel();
        viewModel.refreshCheckoutStatus();
        Analytics.logEvent(CheckoutEvent.CHECKOUT_FAILURE, self.U());

        BarcodeCheckoutViewModel checkoutViewModel = self.getViewModel();
        String key = checkoutViewModel.getString(CommonKey.ERROR.getKey());
        String message = checkoutViewModel.getString(MessageKey.CHECKOUT_SCAN_ERROR_DIALOG_TEXT.getKey());
        String buttonText = checkoutViewModel.getString(SettingsKey.RETRY.getKey());

        // The status refresh, the analytics event and the string lookups all happen before this
        // check, so they still occur when the method throws for a missing dialog.
        Dialog dialog = self.dialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                MessageDialog dialog2 = self.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                } else {
                    wg3.q("dialog");
                    throw null;
                }
            }
            Context dlgContext = self.V();
            DialogClickListener reader = new DialogClickListener(self, 4);
            MessageDialog b = new MessageDialog(dlgContext);
            {
                if (StringChecks.isNotEmpty(key))
                    MessageDialog.setTitle(b, key);
                MessageDialog.setMessage(b, message);
                MessageDialog.setPositiveButton(b, buttonText, null, 5);

                // Here the retry listener is attached to cancellation; the button's listener
                // argument is null.
                DialogUtils.setOnCancelListener(b, new CallbackAdapter(0, reader));
                b.show();
                return;
            }
        }
        wg3.q("dialog");
        throw null;
    }

    // default case
    private void handleBeginCheckout() {
        RFIDCheckoutFragment self = this.target;
        Analytics.logEvent(CheckoutEvent.CHECKOUT_FAILURE, self.U());
        CheckoutViewModel cvm = self.getViewModel();
        // stepIndex lives on the view model and counts attempts across runs. With maxRetries 3,
        // the runs that raise it to 1 and 2 retry through checkNfcState(true), and the run that
        // raises it to 3 reports deactivation and navigates.
        cvm.stepIndex++;
        if (cvm.stepIndex < self.maxRetries) {
            self.checkNfcState(true);
        } else {
            CheckoutViewModel viewModel = self.getViewModel();
            // The deactivation failure is reported and DEACTIVATE_SECURITY is pushed before the
            // status refresh, so both happen even if the dialog check below throws.
            CheckoutViewModel.reportDeactivation(viewModel, DeactivationReason.TAG_DEACTIVATION_ERROR, null, 2);
            SecurityAction secAction = SecurityAction.DEACTIVATE_SECURITY;
            viewModel.securityActionSource.j(secAction);

            viewModel.refreshCheckoutStatus();
            MessageDialog dialog = self.dialog;
            if (dialog != null) {
                dialog.dismiss();
                // The current navigationSource value is passed on as the patron key for the
                // deactivate-security destination.
                String patronKey = (String) self.getViewModel().navigationSource.d();
                Presenter key = Presenter.RFID_CHECKOUT;
                NavigationHelper.navigate(self, new DeactivateSecurityNavigation(key, "DEACTIVATE_SECURITY", patronKey, null));
            } else {
                wg3.q("dialog");
                throw null;
            }
        }
    }
}
