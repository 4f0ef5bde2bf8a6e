package unnamed

import android.app.Activity
import android.util.Size
import androidx.window.layout.WindowMetricsCalculator

/** The window's current size in pixels, as the window library measures it. */
object WindowSizes {
    @JvmField
    val calculator = Calculator(WindowMetricsCalculator.getOrCreate())

    class Calculator(private val metrics: WindowMetricsCalculator) {
        fun computeSize(activity: Activity): Size =
            metrics.computeCurrentWindowMetrics(activity).bounds.let { Size(it.width(), it.height()) }
    }
}
