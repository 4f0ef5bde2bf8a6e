package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.widget.NestedScrollView

/**
 * Shows tooltips one after another, each under the view it points at; closing one (a tap on it)
 * runs its content's onClosed and shows the next. [listener] hears when the last one is closed.
 */
class TooltipQueue {
    val tooltips = ArrayList<Tooltip?>()
    var scrollView: NestedScrollView? = null
    var listener: PopupWindow.OnDismissListener? = null
    val showCaseViews = ArrayList<View>()
    val targetViews = ArrayList<View>()

    fun show() {
        // The targets sit above the page, so the page goes back to its top first.
        scrollView?.scrollTo(0, 0)
        showAt(0)
    }

    private fun showAt(index: Int) {
        if (index >= showCaseViews.size) {
            listener?.onDismiss()
            return
        }
        val view = showCaseViews[index]
        val popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        view.setOnClickListener { popup.dismiss() }
        popup.setOnDismissListener {
            (view.tag as? TooltipContent)?.onClosed?.invoke()
            showAt(index + 1)
        }
        popup.showAsDropDown(targetViews[index])
    }
}
