package unnamed

import android.graphics.Color
import android.view.View
import com.google.android.material.snackbar.Snackbar

/** How a message bar reads: a failure in red, a success in green, news in the dark grey. */
enum class AlertLevel(val color: Int) {
    CRITICAL(Color.rgb(0xB0, 0x1E, 0x23)),
    SUCCESS(Color.rgb(0x1B, 0x6E, 0x3A)),
    INFORMATION(Color.rgb(0x33, 0x33, 0x33)),
}

/** The screens' message bars, shown at the foot of [View]. */
object AlertBars {
    @JvmStatic
    fun make(view: View): Snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)

    @JvmStatic
    fun setMessage(snackbar: Snackbar, message: String?, level: AlertLevel) {
        snackbar.setText(message ?: "")
        snackbar.setBackgroundTint(level.color)
        snackbar.setTextColor(Color.WHITE)
    }
}
