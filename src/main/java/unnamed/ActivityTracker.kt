package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.Reference
import java.lang.ref.WeakReference

/**
 * Keeps the activity the user last brought up, so messages can be shown over it. Only a weak
 * reference is kept, so a finished activity is not held.
 */
object ActivityTracker : Application.ActivityLifecycleCallbacks {
    @JvmField
    var currentActivityRef: Reference<Activity>? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivityRef = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivityRef = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivityRef?.get() === activity) {
            currentActivityRef = null
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
