/*
 * Success handler on a FirebaseMessaging instance that, by kind, either starts a topic sync or
 * handles a received cloud message.
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessageCallback implements SuccessListener {
    public final int kind;
    public final FirebaseMessaging messaging;

    public MessageCallback(FirebaseMessaging firebaseMessaging, int i) {
        this.kind = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (i) {
            case 0:
                TopicSyncTask syncTask = (TopicSyncTask) obj;
                // A sync is considered only when firebaseMessaging.e.e() is true and the task has
                // a queued operation.
                if (firebaseMessaging.e.e() && syncTask.operations.peek() != null) {
                    boolean z;
                    // The syncing flag is read under the task's own monitor, and a sync is
                    // scheduled with zero delay only when none is already running.
                    synchronized (syncTask) {
                        z = syncTask.syncing;
                    }
                    if (!z) {
                        syncTask.scheduleSync(0L);
                        return;
                    }
                    return;
                }
                return;
            default:
                CloudMessage message = (CloudMessage) obj;
                // A null message is ignored; otherwise its H value is logged as a received
                // notification before firebaseMessaging.e() runs.
                if (message != null) {
                    MessagingEvents.logNotificationReceived(message.H);
                    firebaseMessaging.e();
                    return;
                }
                return;
        }
    }
}
