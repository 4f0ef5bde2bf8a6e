package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Sends the app's own events through the activity's analytics tracker (GA4). */
object Analytics {
    @JvmStatic
    fun track(event: AnalyticsEvent, tracker: AnalyticsTracker) {
        tracker.trackEvent(com.selsanex.core.datamodels.AnalyticsEvent(event.eventName, emptyMap()))
    }
}

/** The analytics tracker of the fragment's activity, which its events go through. */
fun Fragment.analyticsContext(): AnalyticsTracker = ViewModelProvider(requireActivity())[AnalyticsTracker::class.java]
