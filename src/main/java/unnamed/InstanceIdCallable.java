/*
 * Prepares a messaging subscription task on a background call. It first obtains a process-wide
 * topic store, reusing the one held through a weak reference if it still exists. Otherwise it
 * creates a new store backed by an app-private shared preferences file and the given executor. The
 * store is then passed, together with the messaging, heartbeat and dependency objects, into a new
 * subscription task, which is returned.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdCallable implements Callable {

    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final FirebaseMessaging firebaseMessaging;
    public final HeartbeatInfoProvider heartbeatInfo;
    public final DependencyResolver dependencyResolver;

    public InstanceIdCallable(Context context,
                              ScheduledThreadPoolExecutor executor,
                              FirebaseMessaging firebaseMessaging,
                              HeartbeatInfoProvider heartbeatInfo,
                              DependencyResolver dependencyResolver) {
        this.context = context;
        this.executor = executor;
        this.firebaseMessaging = firebaseMessaging;
        this.heartbeatInfo = heartbeatInfo;
        this.dependencyResolver = dependencyResolver;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = executor;
        FirebaseMessaging firebaseMessaging = this.firebaseMessaging;
        HeartbeatInfoProvider heartbeatInfo = this.heartbeatInfo;
        DependencyResolver dependencyResolver = this.dependencyResolver;
        TopicStoreHolder store;
        // Locking on the store class means that concurrent callers using this lock never create
        // two stores at once.
        synchronized (TopicStoreHolder.class) {
            Reference weakReference = TopicStoreHolder.instanceRef;
            // The store is held only weakly, so once nothing else references it, it may be
            // collected and the next call creates a new one from the same preferences file.
            store = weakReference != null ? (TopicStoreHolder) weakReference.get() : null;
            if (store == null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                store = new TopicStoreHolder();
                // The queue is assigned while holding the store's monitor, so any code that later
                // reads it under the same monitor sees the assigned value.
                synchronized (store) {
                    store.queue = SharedPrefsQueueFactory.create(sharedPreferences, scheduledThreadPoolExecutor);
                }
                TopicStoreHolder.instanceRef = new WeakReference<>(store);
            }
        }
        return new SubscriptionTask(firebaseMessaging, heartbeatInfo, store, dependencyResolver, context, scheduledThreadPoolExecutor);
    }
}
