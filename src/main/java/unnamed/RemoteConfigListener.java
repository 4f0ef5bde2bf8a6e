/*
 * Passes a task's outcome to RemoteConfigManager together with the stored manager. A failure
 * passes the exception to static a, and a success passes the result to static b.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigListener implements TaskSuccessListener, TaskFailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigListener(RemoteConfigManager remoteConfigManager) {
        this.manager = remoteConfigManager;
    }

    @Override
    public void onFailure(Exception exc) {
        RemoteConfigManager.a(this.manager, exc);
    }

    @Override
    public void onSuccess(Object obj) {
        // A result that is not a Boolean makes the cast throw ClassCastException.
        RemoteConfigManager.b(this.manager, (Boolean) obj);
    }
}
