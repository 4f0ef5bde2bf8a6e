/*
 * Passes the remote binder, interface descriptor and version straight to the base proxy.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends AbstractBinderProxy {
    public ServiceBinderProxy(IBinder delegate, String descriptor, int version) {
        super(delegate, descriptor, version);
    }
}
