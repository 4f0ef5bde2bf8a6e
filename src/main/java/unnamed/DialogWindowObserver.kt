package unnamed

import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * The card screen's window while it shows: the screen at full brightness, so that a scanner reads
 * the card's barcode, and the brightness the user chose again once the screen goes. The window is
 * held weakly, so the observer never keeps it alive.
 */
class DialogWindowObserver(private val window: WeakReference<Window>) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) = setBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL)

    override fun onPause(owner: LifecycleOwner) = setBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)

    private fun setBrightness(brightness: Float) {
        val window = window.get() ?: return
        window.attributes = window.attributes.apply { screenBrightness = brightness }
    }
}

/** A full-screen dialog fills the window. */
fun DialogFragment.applyDialogWindowSettings() {
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}
