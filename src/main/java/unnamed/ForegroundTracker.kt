package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts the app's started activities: while the count is above zero the app is in the
 * foreground.
 */
object ForegroundTracker : Application.ActivityLifecycleCallbacks {
    @JvmField
    var activityCount = 0

    override fun onActivityStarted(activity: Activity) {
        activityCount++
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
