/*
 * Static helpers for activities. One attaches a back callback to the activity's dispatcher. The
 * other installs lifecycle reporting through activity lifecycle callbacks on API 29 and above,
 * plus a headless report fragment on all versions.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleHelper {

    /**
     * Does nothing unless the activity is a ScopeHost with a non-null dispatcher. A null callback
     * throws first, through getClass.
     */
    public static void registerBackCallback(Activity context, BackCallback callback) {
        callback.getClass();
        if (context instanceof ScopeHost) {
            BackDispatcher backDispatcher = ((ScopeHost) context).getOnBackPressedDispatcher();
            if (backDispatcher != null) {
                backDispatcher.addCallback(callback);
            }
        }
    }

    public static void installLifecycleDispatcher(Activity activity) {
        // On API 29 and above, lifecycle events also come from registered activity lifecycle
        // callbacks.
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }

        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup keeps repeated calls from adding a second report fragment.
        // executePendingTransactions attaches the fragment before this method returns.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }

}
