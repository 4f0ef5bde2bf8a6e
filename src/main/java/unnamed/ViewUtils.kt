package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView

/** The screens' small view helpers. */
object ViewUtils {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /** This replaces any click listener already set on the view. */
    @JvmStatic
    fun setOnClick(view: View, callback: (View) -> Any?) {
        view.setOnClickListener { callback(it) }
    }

    /**
     * Pre-order walk: the callback sees each group before its children, and each leaf once.
     */
    @JvmStatic
    fun forEachView(viewGroup: ViewGroup, callback: (View) -> Any?) {
        callback(viewGroup)
        for (index in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(index)
            if (child is ViewGroup) forEachView(child, callback) else callback(child)
        }
    }

    /** Moves the accessibility focus to the view 50 ms from now. */
    @JvmStatic
    fun focusDelayed(view: View) {
        view.postDelayed({ view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null) }, 50L)
    }

    /** A blank description falls back to the text. */
    @JvmStatic
    fun setTextAndDescription(textView: TextView, text: String?, description: String?) {
        textView.text = text
        textView.contentDescription = if (description.isNullOrBlank()) text else description
    }

    /** A vertical list of rows. */
    @JvmStatic
    fun configureList(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(recyclerView.context)
    }
}
