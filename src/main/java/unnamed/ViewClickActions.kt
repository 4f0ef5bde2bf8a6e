package unnamed

import android.view.View

/** The view runs [action] when clicked. */
fun View.setClickAction(action: () -> Unit) {
    setOnClickListener { action() }
}
