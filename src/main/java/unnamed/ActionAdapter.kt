package unnamed

import android.view.View

/** Runs an action on a click (kind 10, the save-search button). */
class ActionAdapter(private val kind: Int, private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 10) {
            action()
        }
    }
}
