package unnamed

/**
 * The search screen's render trace over the PerformanceManager: trace(state) starts or stops the
 * search render trace; record passes any screen's trace to the tracker's manager.
 */
class PerformanceTracker(private val performanceManager: PerformanceManager) {

    fun trace(state: LifecycleState) {
        performanceManager.record(PerformanceScreen.SEARCH, PerformanceMetric.SEARCH_RENDER, state, PlatformType.NATIVE)
    }

    companion object {
        @JvmStatic
        fun record(
            tracker: PerformanceTracker,
            screen: PerformanceScreen,
            metric: PerformanceMetric,
            state: LifecycleState,
            platform: PlatformType
        ) {
            tracker.performanceManager.record(screen, metric, state, platform)
        }
    }
}
