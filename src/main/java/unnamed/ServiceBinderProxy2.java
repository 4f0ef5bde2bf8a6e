/*
 * Passes a binder, a string and an int unchanged to AbstractBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy2 extends AbstractBinderProxy {
    public ServiceBinderProxy2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
