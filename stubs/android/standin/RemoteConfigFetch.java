package standin;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config's fetch, which would ask Google's servers for the values set
 * for the library. It answers at once with the values the run sets in the system property
 * {@code remote.config} ({@code KEY=VALUE} pairs split by commas, e.g.
 * {@code -Dremote.config=isPersonalizedPromosEnabled=true}; none without it), kept as the fetched
 * config, as a fetch keeps the server's answer; the app's activate() then makes them the values
 * (each start answers afresh, so a start without the setting turns off flags an earlier one set).
 */
public final class RemoteConfigFetch {
    public static final String PROPERTY = "remote.config";

    private RemoteConfigFetch() {
    }

    public static Task<Void> fetch(FirebaseRemoteConfig config) {
        Map<String, String> values = new HashMap<>();
        for (String pair : System.getProperty(PROPERTY, "").split(",")) {
            int at = pair.indexOf('=');
            if (at > 0) {
                values.put(pair.substring(0, at).trim(), pair.substring(at + 1).trim());
            }
        }
        try {
            // The config's store of fetched values, which its fetch fills and activate() reads.
            Field fetched = FirebaseRemoteConfig.class.getDeclaredField("fetchedConfigsCache");
            fetched.setAccessible(true);
            ConfigContainer answer = ConfigContainer.newBuilder().replaceConfigsWith(values).withFetchTime(new Date()).build();
            return ((ConfigCacheClient) fetched.get(config)).put(answer).onSuccessTask(stored -> Tasks.<Void>forResult(null));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
