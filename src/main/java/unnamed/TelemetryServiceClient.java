/*
 * Play services client subclass configured for the notification telemetry service. Its overrides
 * return that service's interface descriptor and start action, a feature array, a fixed integer
 * and true. It also turns a bound IBinder into a proxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class TelemetryServiceClient extends com.google.android.gms.common.internal.a {
    public TelemetryServiceClient(final Context context, final Looper looper, final int n, final DependencyResolver dependencyResolver, final ConnectionCallbacksListener connectionCallbacks, final ConnectionFailedListener connectionFailedListener) {
        super(context, looper, n, dependencyResolver, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final IInterface a(final IBinder binder) {
        // A null binder gives a null interface.
        if (binder == null) {
            return null;
        }
        // Binder returns a local object when caller and service share a process; that object is
        // reused if it is already the proxy type, otherwise the binder is wrapped in a new proxy
        // under the same descriptor.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
        if (queryLocalInterface instanceof ConcreteBinderProxy) {
            return (ConcreteBinderProxy) queryLocalInterface;
        }
        return new ConcreteBinderProxy(binder, "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService", 0);
    }

    @Override
    public final Feature[] d() {
        return ServiceFeatures.notificationTelemetry;
    }

    @Override
    public final int f() {
        return 253600000;
    }

    @Override
    public final String i() {
        return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
    }

    @Override
    public final String j() {
        return "com.google.android.gms.common.telemetry.notification.service.START";
    }

    @Override
    public final boolean k() {
        return true;
    }
}
