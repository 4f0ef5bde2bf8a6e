/*
 * Forwards a dialog's dismissal according to type: 0 reports the message dialog's dismiss action
 * through DialogHelper, any other value passes the host fragment's own stored dialog to its
 * onDismiss.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final View.OnCreateContextMenuListener listener;

    public DismissListener(View.OnCreateContextMenuListener listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (this.type) {
            case 0:
                // The listener must match the class for its type, or these casts throw
                // ClassCastException.
                MessageDialog messageDialog = (MessageDialog) this.listener;
                DialogHelper.notifyDismiss(messageDialog.dismissAction, messageDialog);
                break;
            default:
                DialogHostFragment host = (DialogHostFragment) this.listener;
                Dialog hostDialog = host.dialog;
                // A host with no stored dialog gets no callback.
                if (hostDialog != null) {
                    host.onDismiss(hostDialog);
                    break;
                }
                break;
        }
    }
}
