package standin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play's in-app update (Play Core's AppUpdateManager), which asks Google Play whether
 * a newer version of the app is out. It answers that none is.
 */
public final class AppUpdates {
    /** Play's update availability values. */
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    private AppUpdates() {
    }

    public static Manager create(Context context) {
        return new Manager(context);
    }

    public static final class Manager {
        public final Context context;

        Manager(Context context) {
            this.context = context;
        }

        public Task<Info> getAppUpdateInfo() {
            return Tasks.forResult(new Info(context.getPackageName(), UPDATE_NOT_AVAILABLE));
        }

        /** Play would show its update screen; with no update there is nothing to show. */
        public boolean startUpdateFlowForResult(Info info, Activity activity, int requestCode) {
            return false;
        }
    }

    public static final class Info {
        public final String packageName;
        private final int availability;

        Info(String packageName, int availability) {
            this.packageName = packageName;
            this.availability = availability;
        }

        public int updateAvailability() {
            return availability;
        }
    }
}
