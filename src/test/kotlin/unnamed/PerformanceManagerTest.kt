/*
 * Records START and then FINISH for one metric, and inspects the Firebase Trace that
 * PerformanceManager keeps in its private "traces" map, keyed by metric. Reflection reads that map
 * and calls the Trace's non-public hasStarted and isStopped.
 */
package unnamed

import android.app.Application
import com.google.firebase.perf.metrics.Trace
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A render trace as a view model records it is started on START and stopped on FINISH. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PerformanceManagerTest {

    @Test
    fun renderTraceStartsAndStops() {
        val manager = PerformanceManager()
        manager.record(PerformanceScreen.MY_BORROWING, PerformanceMetric.MY_BORROWING_RENDER, LifecycleState.START, PlatformType.NATIVE)
        // The Trace is fetched once after START, so FINISH must stop this same instance.
        val trace = (PerformanceManager::class.java.getDeclaredField("traces").apply { isAccessible = true }
            .get(manager) as Map<*, *>)[PerformanceMetric.MY_BORROWING_RENDER] as Trace
        assertTrue(call(trace, "hasStarted"))
        manager.record(PerformanceScreen.MY_BORROWING, PerformanceMetric.MY_BORROWING_RENDER, LifecycleState.FINISH, PlatformType.NATIVE)
        assertTrue(call(trace, "isStopped"))
    }

    /**
     * Invokes a no-argument Boolean method of Trace by name, bypassing its access.
     */
    private fun call(trace: Trace, name: String) =
        Trace::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(trace) as Boolean
}
