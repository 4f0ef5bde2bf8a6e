/*
 * Holds a task scheduler and an Android context; both are fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ManagerHolder {
    public final TaskScheduler scheduler;
    public final Context context;

    public ManagerHolder(TaskScheduler uploadManager, Context context) {
        new Handler(Looper.getMainLooper());
        this.scheduler = uploadManager;
        this.context = context;
    }
}
