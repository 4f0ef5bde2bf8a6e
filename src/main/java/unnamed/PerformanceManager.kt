package unnamed

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/**
 * Render and lifecycle timings on Firebase Performance: START opens a trace named after the
 * metric (tagged with the screen and platform), FINISH stops the open trace of that metric.
 */
class PerformanceManager {
    private val traces = HashMap<PerformanceMetric, Trace>()

    fun record(screen: PerformanceScreen, metric: PerformanceMetric, state: LifecycleState?, platform: PlatformType) {
        when (state) {
            LifecycleState.START -> {
                val trace = FirebasePerformance.startTrace(metric.name)
                trace.putAttribute("screen", screen.name)
                trace.putAttribute("platform", platform.name)
                traces[metric] = trace
            }
            LifecycleState.FINISH -> traces.remove(metric)?.stop()
            null -> Unit
        }
    }
}

enum class PerformanceScreen {
    CHECKOUT, FILTER_EVENTS, FILTER_LOCATION, FILTER_SEARCH, LOCATIONS, LOCATION_DETAIL, MY_BORROWING, WEB, WEBVIEW_TO_NATIVE, SEARCH, HOME
}

enum class PerformanceMetric {
    APPLY_EVENTS_FILTERS, CHECKOUT_RENDER, FILTERS_LOCATION_RENDER, FILTERS_SEARCH_RENDER, LOCATION_DETAIL_RENDER,
    LOCATION_RENDER, MY_BORROWING_RENDER, WEBVIEW_TO_NATIVE_RENDER, WEB_RENDER, SEARCH_RENDER, HOME_RENDER
}

/** Where the traced screen is drawn. */
enum class PlatformType { NATIVE, WEB, WEB_TO_NATIVE }

enum class LifecycleState { START, FINISH }
