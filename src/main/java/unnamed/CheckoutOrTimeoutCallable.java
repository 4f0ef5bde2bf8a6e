/*
 * Runs one of two actions from call(), fixed by which constructor set kind. With a ConnectionPools
 * payload (kind 0) it builds a timeout report for acquiring a reader or writer connection, dumping
 * both pools, and raises an SQLException. The pool's timeoutPolicy then decides whether that
 * exception escapes, is printed or is dropped. With an RFIDCheckoutFragment payload (kind 1) it
 * reacts to a checkout deactivation result by logging a reason and then either showing a dialog
 * and switching NFC to write mode, or marking checkout as succeeded. Unless the exception is
 * rethrown, both paths return UnitValue.INSTANCE.
 */
package unnamed;

import android.app.Dialog;
import android.database.SQLException;

import androidx.fragment.app.FragmentActivity;

import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.fragments.checkout.rfidcheckout.checkout.RFIDCheckoutFragment;

public final class CheckoutOrTimeoutCallable
implements ClickCallback {
    public final int kind;
    public final Object payload;
    public final boolean flag;

    /**
     * Pool-timeout variant; bl is true when the caller was waiting for a reader connection and
     * false for a writer.
     */
    public CheckoutOrTimeoutCallable(ConnectionPools connectionPools, boolean bl) {
        this.kind = 0;
        this.payload = connectionPools;
        this.flag = bl;
    }

    @Override
    public final Object call() {
        int n = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object object = this.payload;
        boolean bl = this.flag;
        // Only kind 0 has its own case, so kind 1, and any other value, takes the fragment path
        // under default.
        switch (n) {
            case 0: {
                ConnectionPools connectionPools = (ConnectionPools) object;
                String connectionType = bl ? "reader" : "writer";
                StringBuilder builder = new StringBuilder();
                // For example, bl true yields "Timed out attempting to acquire a reader
                // connection." followed by the writer pool dump and then the reader pool dump.
                builder.append("Timed out attempting to acquire a " + connectionType + " connection.");
                builder.append("\n\nWriter pool:\n");
                connectionPools.writerPool.dump(builder);
                builder.append("Reader pool:");
                builder.append('\n');
                connectionPools.readerPool.dump(builder);
                String message = builder.toString();
                try {
                    // throwSqlError always throws
                    SqlUtils.throwSqlError(5, message);
                    throw null;
                } catch (SQLException sqlException) {
                    // Policy 1 rethrows the exception to the caller, policy 2 prints its stack
                    // trace and returns, and any other value swallows it silently and returns
                    // UnitValue.
                    int timeoutPolicy = connectionPools.timeoutPolicy;
                    if (timeoutPolicy == 1) {
                        throw sqlException;
                    }
                    if (timeoutPolicy == 2) {
                        sqlException.printStackTrace();
                    }
                    return unitValue;
                }
            }
            default: {
                RFIDCheckoutFragment fragment = (RFIDCheckoutFragment) object;
                CheckoutViewModel viewModel = fragment.getViewModel();
                DialogModel dialogModel;
                // A true flag builds a dedicated deactivation-error dialog from translated title,
                // description and retry texts; false falls back to the view model's generic error
                // dialog.
                if (bl) {
                    dialogModel = new DialogModel(24, viewModel.translate(MessageKey.CHECKOUT_DEACTIVATE_ERROR_TITLE.getKey()),
                            viewModel.translate(MessageKey.CHECKOUT_DEACTIVATE_ERROR_DESCRIPTION.getKey()), viewModel.translate(SettingsKey.RETRY.getKey()), null);
                } else {
                    dialogModel = viewModel.createErrorDialog();
                }
                // With security scanning on, deactivation is logged as required and the user is
                // shown the error; with it off, it is logged as not required and the checkout
                // completes at once with no dialog.
                if (fragment.getViewModel().getSecurityScanEnabled()) {
                    CheckoutViewModel.logDeactivation(fragment.getViewModel(), DeactivationReason.DEACTIVATION_REQUIRED, null, 6);
                    if (bl) {
                        Dialog dialog = fragment.dialog;
                        // Dismissing the dialog the fragment is already showing keeps two dialogs
                        // from stacking; the dialog field is read without a null check, so it must
                        // be set whenever the flag is true.
                        if (dialog.isShowing()) {
                            fragment.dialog.dismiss();
                        }
                        DialogUtils.showSimpleDialog(fragment.V(), dialogModel, new DialogClickListener(fragment, 2));
                    } else {
                        fragment.showCheckoutDialog(dialogModel);
                    }
                    NfcSession nfcSession = fragment.nfcSession;
                    // The NFC session, when present, is put into WRITE mode, and its activity must
                    // be a MainActivity for the refresh call to succeed.
                    if (nfcSession != null) {
                        nfcSession.mode = NfcMode.WRITE;
                        ((MainActivity) (FragmentActivity) nfcSession.activity).refreshNfcMode();
                    }
                } else {
                    CheckoutViewModel.logDeactivation(fragment.getViewModel(), DeactivationReason.DEACTIVATION_NOT_REQUIRED, null, 6);
                    fragment.getViewModel().onCheckoutSucceeded();
                }
                return unitValue;
            }
        }
    }

    /**
     * Fragment variant; the boolean comes first here, and that parameter order is what tells this
     * overload apart from the pool constructor.
     */
    public CheckoutOrTimeoutCallable(boolean bl, RFIDCheckoutFragment rFIDCheckoutFragment) {
        this.kind = 1;
        this.flag = bl;
        this.payload = rFIDCheckoutFragment;
    }
}
