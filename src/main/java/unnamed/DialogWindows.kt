package unnamed

import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment

/** A full-screen dialog's window draws behind the system bars, as the screens' pages do. */
object DialogWindows {
    @JvmStatic
    fun configure(fragment: DialogFragment) {
        fragment.dialog?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
    }
}
