/*
 * Binds Android services and tracks the ServiceConnection objects it binds, so a later unbind can
 * find and release the connection that was registered. bind first refuses a target whose package
 * is stopped. It then binds an InternalServiceConnection directly, without tracking it. Any other
 * connection is recorded in a shared concurrent map before binding, and the record is undone if
 * binding fails or throws. unbind mirrors that split and removes the map entry, and one
 * process-wide tracker is reached through getInstance.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {

    /**
     * Created lazily by getInstance; volatile so a thread that reads a non-null value also sees
     * the fully constructed tracker.
     */
    public static volatile ConnectionTracker instance;

    public static final Object lock = new Object();

    /**
     * Maps each tracked connection to itself; keys match by equals, so two distinct but equal
     * connections share one entry.
     */
    public final ConcurrentHashMap connections;

    /**
     * Double-checked locking: the outer check avoids taking the lock once the tracker exists, and
     * the inner check stops two racing threads from each building one.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker(0);
                }
            }
        }
        ConnectionTracker tracker = instance;
        KotlinIntrinsics.checkNotNull(tracker);
        return tracker;
    }

    /**
     * Only type 1 sets an initial capacity of 16; any other value, including the 0 used by
     * getInstance, gets the map's default sizing.
     */
    public ConnectionTracker(int type) {
        switch (type) {
            case 1:
                this.connections = new ConcurrentHashMap(16);
                break;
            default:
                this.connections = new ConcurrentHashMap();
                break;
        }
    }

    public void unbind(Context context, ServiceConnection serviceConnection) {
        // Only connections that are tracked and are not InternalServiceConnection go through the
        // map; anything else is unbound exactly as passed.
        if (!(serviceConnection instanceof InternalServiceConnection) && this.connections.containsKey(serviceConnection)) {
            try {
                ServiceConnection tracked = (ServiceConnection) this.connections.get(serviceConnection);
                try {
                    // Unbinds the stored value, which is the exact object handed to bindService,
                    // rather than an argument that is merely equal to it.
                    context.unbindService(tracked);
                } catch (IllegalArgumentException e) {
                } catch (IllegalStateException e) {
                } catch (NoSuchElementException e) {
                }
            } finally {
                // Runs in finally, so the entry is dropped even when unbindService throws
                // something the catches above do not handle.
                this.connections.remove(serviceConnection);
            }
        } else {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
            } catch (IllegalStateException e) {
            } catch (NoSuchElementException e) {
            }
        }
    }

    /**
     * Returns whether the system accepted the binding, and false for a stopped target package; str
     * only appears in the duplicate-binding warning.
     */
    public boolean bind(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        boolean bindService;
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // If the package cannot be found, the stopped check is skipped and the bind is
                // still attempted.
                int flags = ApplicationHolder.from(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags;
                // Refuse to bind into a package that is in the stopped state
                if ((flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        // InternalServiceConnection instances never enter the map, so unbind also releases them
        // directly.
        if (serviceConnection instanceof InternalServiceConnection) {
            Executor bindExecutor = executor == null ? null : executor;
            // The executor overload of bindService exists from API 29; older devices, or a call
            // with a null executor, use the flag-based overload.
            return Build.VERSION.SDK_INT >= 29 && bindExecutor != null
                    ? context.bindService(intent, i, bindExecutor, serviceConnection)
                    : context.bindService(intent, serviceConnection, i);
        } else {
            // putIfAbsent returns the connection already stored under an equal key. Because the
            // stored value is the key itself, a different object here means an equal but distinct
            // connection, which is logged and does not replace the entry. Binding the identical
            // object again logs nothing.
            ServiceConnection existing = (ServiceConnection) this.connections.putIfAbsent(serviceConnection, serviceConnection);
            if (existing != null && serviceConnection != existing) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, str, intent.getAction()}));
            }
            try {
                Executor bindExecutor = executor == null ? null : executor;
                if (Build.VERSION.SDK_INT >= 29 && bindExecutor != null) {
                    bindService = context.bindService(intent, i, bindExecutor, serviceConnection);
                } else {
                    bindService = context.bindService(intent, serviceConnection, i);
                }
                // A rejected bind, like an exception below, removes the entry, so a failed bind
                // leaves nothing behind for unbind to find.
                if (!bindService) {
                    this.connections.remove(serviceConnection, serviceConnection);
                    return false;
                } else if (bindService) {
                    return true;
                } else {
                    return false;
                }
            } catch (Throwable th) {
                this.connections.remove(serviceConnection, serviceConnection);
                throw th;
            }
        }
    }
}
