/*
 * Holds a remote binder, an interface name and an int count, passing all three unchanged to the
 * base proxy class.
 */
package unnamed;

import android.os.IBinder;

public final class BinderTokenHolder extends AbstractBinderProxy {

    public BinderTokenHolder(IBinder remote, String interfaceName, int sessionNoThreadCount) {
        super(remote, interfaceName, sessionNoThreadCount);
    }
}
