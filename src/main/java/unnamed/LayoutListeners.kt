/*
 * attach records a view's bottom padding at that moment and installs a listener. On each insets
 * pass the listener sets the bottom padding to that recorded value plus the bottom of the combined
 * navigation bar and keyboard insets.
 */
package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/** Keeps a screen's content above the navigation bar and the keyboard. */
class LayoutListener(private val bottom: Int) : androidx.core.view.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime())
        // The padding is built from the value captured at attach, not the current one, so repeated
        // passes don't add up. With 16 recorded and a 48 bar it stays 64.
        view.updatePadding(bottom = bottom + bars.bottom)
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}

object LayoutListeners {
    @JvmStatic
    fun attach(view: View): LayoutListener =
        LayoutListener(view.paddingBottom).also { ViewCompat.setOnApplyWindowInsetsListener(view, it) }
}
