package unnamed

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** One tooltip: its content, the view that shows it and the view it points at. */
class Tooltip(val content: TooltipContent, val showCaseView: View?, val targetView: View?)

/** Builds a tooltip's view from its localized texts. */
object TooltipFactory {
    @JvmStatic
    fun create(fragment: Fragment, content: TooltipContent, target: View?, viewModel: HomeDashboardViewModel): Tooltip {
        val context = fragment.requireContext()
        val view = TextView(context)
        view.text = viewModel.localize(content.title) + "\n" + viewModel.localize(content.message)
        view.contentDescription = viewModel.localize(content.accessibilityLabel)
        view.setTextColor(Color.WHITE)
        view.setBackgroundColor(ContextCompat.getColor(context, ColorResourceIds.colorGenericGraphite))
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        view.setPadding(padding, padding, padding, padding)
        view.tag = content
        return Tooltip(content, view, target)
    }
}
