package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Activates the fetched flags once a fetch has succeeded. A failed fetch leaves the flags that are
 * already active.
 */
public final class FeatureFlagFetchListener implements OnCompleteListener<Void> {
    public final FirebaseRemoteConfig remoteConfig;

    public FeatureFlagFetchListener(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            remoteConfig.activate();
        }
    }
}
