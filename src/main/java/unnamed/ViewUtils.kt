package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityNodeInfo
import android.content.Context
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
     * must be a ViewGroup.
     */
    @JvmStatic
    fun setTabTextAppearance(tabLayout: TabLayout) {
        val tabStrip = tabLayout.getChildAt(0) as ViewGroup
        for (index in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(index) as? ViewGroup ?: continue
            for (childIndex in 0 until tabView.childCount) {
                (tabView.getChildAt(childIndex) as? TextView)?.setTextAppearance(StyleIds.TextAppearance_App_Body2_Semibold)
            }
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

    /** GONE rather than INVISIBLE, so a hidden view takes no layout space. */
    @JvmStatic
    fun toVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

    /** Views whose layout params are not MarginLayoutParams are left untouched. */
    @JvmStatic
    fun applyMargins(view: View, start: Int, top: Int, end: Int, bottom: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(start, top, end, bottom)
    }

    /** The same margin on every side. */
    @JvmStatic
    fun applyMargin(view: View, margin: Int) {
        applyMargins(view, margin, margin, margin, margin)
    }

    /** This replaces any click listener already set on the view. */
    @JvmStatic
    fun setClickAction(view: View, callback: () -> Unit) {
        view.setOnClickListener { callback() }
    }

    /** Keeps [listener] on the view's global layout passes while the view is attached to a window. */
    @JvmStatic
    fun addGlobalLayoutListenerWhileAttached(view: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        if (view.isAttachedToWindow) view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        })
    }

    /**
     * An event card's height: each text view's lines at its text size with its vertical margins,
     * plus the card's vertical margin (twice it with a large font).
     */
    @JvmStatic
    fun calculateTextViewsHeight(context: Context, textView: TextView, textView2: TextView, textView3: TextView): Int {
        var height = 0.0
        for (textView4 in listOf(textView, textView2, textView3)) {
            val maxLines = textView4.maxLines * textView4.textSize
            val marginLayoutParams = textView4.layoutParams as? ViewGroup.MarginLayoutParams
            height += maxLines + (marginLayoutParams?.topMargin ?: 0) + (marginLayoutParams?.bottomMargin ?: 0)
        }
        val margin = context.resources.getDimensionPixelSize(R.dimen.home_event_content_vertical_margin)
        return (height + if (ContextUtilsKt.isLargeFont(context)) margin * 2 else margin).toInt()
    }
}
