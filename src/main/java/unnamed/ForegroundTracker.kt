package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Counts the app's started activities: while the count is above zero the app is in the
 * foreground.
 */
object ForegroundTracker : Application.ActivityLifecycleCallbacks {
    @JvmField
    var activityCount = 0

    /** The activity started last, where an in-app banner shows. */
    var currentActivity: WeakReference<Activity>? = null

    override fun onActivityStarted(activity: Activity) {
        activityCount++
        currentActivity = WeakReference(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        activityCount--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
