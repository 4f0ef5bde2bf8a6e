/*
 * Client call that registers or unregisters a listener on a ClientConnection. Mode 0 targets a
 * ListenerRegistration and mode 1 targets a ListenerKey. execute runs the matching remote call,
 * hands it the TaskSource, and routes failures to that same callback. Availability and minimum
 * version come from the registration's RegisterMethod, which unregister calls look up in the
 * connection's listener map.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

public final class RemoteCallTask extends ClientCall {
    public final TaskSource callback;
    public int mode;
    /**
     * Holds a ListenerRegistration in mode 0 and a ListenerKey in mode 1; every cast below depends
     * on the two convenience constructors setting mode and target together.
     */
    public Object target;

    @Override
    public final Feature[] getRequiredFeatures(ClientConnection connection) {
        switch (this.mode) {
            case 0:
                break;
            default: {
                ListenerRegistration registration = (ListenerRegistration) connection.listeners.get((ListenerKey) this.target);
                break;
            }
        }
        return null;
    }

    @Override
    public final boolean isAvailable(ClientConnection connection) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((ListenerRegistration) obj).registerMethod.autoResolve;
            default:
                ListenerRegistration registration = (ListenerRegistration) connection.listeners.get((ListenerKey) obj);
                // A key with no stored registration reports not available instead of throwing.
                return registration != null && registration.registerMethod.autoResolve;
        }
    }

    @Override
    public final int getMinVersion(ClientConnection connection) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((ListenerRegistration) obj).registerMethod.methodKey;
            default:
                ListenerRegistration registration = (ListenerRegistration) connection.listeners.get((ListenerKey) obj);
                if (registration != null) {
                    return registration.registerMethod.methodKey;
                }
                // -1 marks a key that is no longer registered.
                return -1;
        }
    }

    private final void notifyRelease(ClientAction action, boolean z) {
    }

    private final void notifyUpdate(ClientAction action, boolean z) {
    }

    @Override
    public final void onException(Exception exc) {
        this.callback.setFailure(exc);
    }

    @Override
    public final void onStatus(Status status) {
        this.callback.setFailure(new StatusException(status));
    }

    public final void run(ClientConnection connection) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0: {
                ListenerRegistration registration = (ListenerRegistration) obj;
                RegisterMethod registerMethod = registration.registerMethod;
                ((ClientAction) ((RemoteCallPair) registerMethod.calls).registerCall).accept(connection.client, this.callback);
                // The key is read from the holder after the remote register call is issued; a null
                // key leaves the listener map unchanged, so a later unregister for it finds
                // nothing.
                ListenerKey key = (ListenerKey) ((ListenerSlot) registerMethod.holder).key;
                if (key != null) {
                    connection.listeners.put(key, registration);
                }
                break;
            }
            default: {
                // Removing first means a second unregister for the same key completes the callback
                // with FALSE instead of calling the remote unregister again; on removal the
                // holder's key is cleared.
                ListenerRegistration removed = (ListenerRegistration) connection.listeners.remove((ListenerKey) obj);
                if (removed == null) {
                    this.callback.setResult(Boolean.FALSE);
                } else {
                    ((ClientReleaseAction) ((RemoteCallPair) removed.unregisterMethod.calls).unregisterCall).accept(connection.client, this.callback);
                    ((ListenerSlot) removed.registerMethod.holder).key = null;
                }
                break;
            }
        }
    }

    @Override
    public final void execute(ClientConnection connection) throws DeadObjectException {
        try {
            // The remote calls may throw remote exceptions without declaring them.
            if (false) {
                throw (DeadObjectException) null;
            }
            run(connection);
        } catch (DeadObjectException e) {
            onStatus(ClientCall.statusFrom(e));
            throw e;
        } catch (RemoteException e2) {
            onStatus(ClientCall.statusFrom(e2));
        } catch (RuntimeException e3) {
            this.callback.setFailure(e3);
        }
    }

    @Override
    public final void onChange(ClientAction action, boolean z) {
        int i = this.mode;
    }

    public RemoteCallTask(int i, TaskSource taskSource) {
        super(i);
        this.callback = taskSource;
    }

    public RemoteCallTask(ListenerRegistration registration, TaskSource taskSource) {
        this(3, taskSource);
        this.mode = 0;
        this.target = registration;
    }

    public RemoteCallTask(ListenerKey key, TaskSource taskSource) {
        this(4, taskSource);
        this.mode = 1;
        this.target = key;
    }
}
