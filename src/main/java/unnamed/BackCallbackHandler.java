/*
 * Registers and unregisters one platform back-invocation callback on an OnBackInvokedDispatcher as
 * its enabled state changes. The constructor picks the callback type by API level:
 * Api33BackCallback only on exactly SDK 33, and DefaultBackCallback on every other level.
 * setEnabled checks the registered flag, so repeated calls with the same value do nothing.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHandler extends BackHandler {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public final OnBackInvokedCallback callback;
    public boolean registered;

    public BackCallbackHandler(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        if (Build.VERSION.SDK_INT == 33) {
            callback = new Api33BackCallback(2, this);
        } else {
            callback = new DefaultBackCallback(this);
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        OnBackInvokedCallback callback = this.callback;
        if (enabled && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, callback);
            this.registered = true;
            return;
        }
        if (!enabled && this.registered) {
            this.dispatcher.unregisterOnBackInvokedCallback(callback);
            this.registered = false;
        }
    }
}
