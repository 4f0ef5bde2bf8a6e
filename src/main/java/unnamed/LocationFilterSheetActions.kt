package unnamed

import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/** The filter sheet's buttons: 0 applies the chosen filters and closes the sheet, 1 closes it. */
class ActionClickListener(val fragment: LocationFilterFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            // The sheet's own view model (the one its viewModels() delegate holds).
            ViewModelProvider(fragment)[LocationFilterViewModel::class.java].applySelection()
        }
        fragment.dismiss()
    }
}

/** A list's item animator that runs [listener] once the rows' animations have ended. */
class AnimatorWrapper(val listener: () -> Unit) : DefaultItemAnimator() {
    override fun onAnimationFinished(viewHolder: RecyclerView.ViewHolder) {
        super.onAnimationFinished(viewHolder)
        if (!isRunning) listener()
    }
}

/** 0: once a filter sheet's rows have settled, its content change is announced. */
class AnimationListener(val fragment: DialogFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.view?.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
    }
}

/** What a full-screen dialog's window gets: it resizes for the keyboard. */
object FragmentUtils {
    @JvmStatic
    fun configure(fragment: DialogFragment) {
        fragment.dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
