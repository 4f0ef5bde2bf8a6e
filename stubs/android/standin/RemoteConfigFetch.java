package standin;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Stand-in for Firebase Remote Config's fetch, which would ask Google's servers for the flags.
 * It answers at once with nothing new, so the config keeps its defaults.
 */
public final class RemoteConfigFetch {
    private RemoteConfigFetch() {
    }

    public static Task<Void> fetch(FirebaseRemoteConfig config) {
        return Tasks.forResult(null);
    }
}
