package standin;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Messaging's token request, which would register the device with Google.
 * It answers at once with a fixed token.
 */
public final class MessagingToken {
    public static final String TOKEN = "stand-in-push-token";

    private MessagingToken() {
    }

    public static Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }
}
