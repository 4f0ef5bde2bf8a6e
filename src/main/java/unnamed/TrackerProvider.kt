package unnamed

import com.google.firebase.perf.FirebasePerformance

/** The screens' performance tracker, as they reach it outside injection; null where Firebase Performance is not set up. */
object TrackerProvider {
    @JvmStatic
    fun get(): FirebasePerformance? = FirebasePerformance.getInstance()
}
