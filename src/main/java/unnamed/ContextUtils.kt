package unnamed

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/** Tells the user of [event] by a short vibration, as a failed checkout does. */
object ContextUtils {
    @JvmStatic
    fun announce(event: HapticEvent, context: Context) {
        val vibrator = context.getSystemService(Vibrator::class.java) ?: return
        if (event == HapticEvent.CHECKOUT_FAILURE && vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    }
}
