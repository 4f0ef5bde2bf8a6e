package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A home section's vertical list of rows (the registered events: custom_dashboard_my_event_sub_section_layout). */
class ShelfBinding(@JvmField val root: View, @JvmField val recycler: RecyclerView) : ViewBinding {
    override fun getRoot() = root
}
