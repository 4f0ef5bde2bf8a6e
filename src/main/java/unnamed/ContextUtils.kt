package unnamed

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/** Tells the user of [source] by a short vibration, as a failed checkout does. */
object ContextUtils {
    @JvmStatic
    fun announce(source: ObservableSource, context: Context) {
        val vibrator = context.getSystemService(Vibrator::class.java) ?: return
        if (source == ObservableSource.CHECKOUT_FAILURE && vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    }
}
