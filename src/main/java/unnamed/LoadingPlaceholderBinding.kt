package unnamed

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** A home section's loading placeholder (loading_events_layout). */
class LoadingPlaceholderBinding(@JvmField val root: LinearLayout) : ViewBinding {
    override fun getRoot() = root
}
