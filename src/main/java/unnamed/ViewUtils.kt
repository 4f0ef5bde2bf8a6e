package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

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

    /**
     * The tabs' direct TextView children take the semibold body text; the tab layout's first child
     * and its first child must be ViewGroups.
     */
    @JvmStatic
    fun setTabTextAppearance(tabLayout: TabLayout) {
        val tabStrip = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        for (index in 0 until tabStrip.childCount) {
            (tabStrip.getChildAt(index) as? TextView)?.setTextAppearance(StyleIds.TextAppearance_App_Body2_Semibold)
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
