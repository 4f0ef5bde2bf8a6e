package unnamed

import android.os.SystemClock
import android.view.View

/** Click listeners that ignore a second tap within [DEBOUNCE_MILLIS] of the first. */
object ViewClicks {
    const val DEBOUNCE_MILLIS = 600L

    fun onClickWithDebounce(view: View, action: (View) -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= DEBOUNCE_MILLIS) {
                last = now
                action(it)
            }
        }
    }
}

/** A click listener that ignores a second tap within [ViewClicks.DEBOUNCE_MILLIS] of the first. */
fun View.setSafeOnClickListener(action: (View) -> Unit) = ViewClicks.onClickWithDebounce(this, action)
