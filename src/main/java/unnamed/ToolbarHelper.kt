package unnamed

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/** What every screen's toolbar gets. */
object ToolbarHelper {
    /** The toolbar sits below the status bar: its top padding follows the status bar's height. */
    @JvmStatic
    fun prepare(toolbar: Toolbar) {
        val top = toolbar.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(toolbar) { view, insets ->
            view.updatePadding(top = top + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
    }

    /** A full-screen dialog's toolbar: it gets what every toolbar gets. */
    @JvmStatic
    fun applyDefault(toolbar: Toolbar) = prepare(toolbar)

    /** A tab's own toolbar, with no dismiss action: it gets what every toolbar gets. */
    @JvmStatic
    fun setup(toolbar: Toolbar) {
        prepare(toolbar)
    }

    /**
     * A detail screen's toolbar: what every toolbar gets, and its navigation icon for [action]
     * when [showNavigation] (not when the screen stands alone in its tab).
     */
    @JvmStatic
    fun setup(toolbar: Toolbar, action: DismissAction, formatter: Formatter, showNavigation: Boolean) {
        prepare(toolbar)
        ToolbarStyler.setUp(toolbar, if (showNavigation) action else DismissAction.NONE, formatter)
    }

    /**
     * The last step of a toolbar's set-up, once its title and menu are in: the title is the
     * screen's heading for accessibility services.
     */
    @JvmStatic
    fun finishSetUp(toolbar: Toolbar) {
        toolbar.children.filterIsInstance<TextView>().firstOrNull { it.text == toolbar.title }
            ?.let { ViewCompat.setAccessibilityHeading(it, true) }
    }

    /** The title in the app bar's title style. */
    @JvmStatic
    fun applyTitleStyle(toolbar: Toolbar) {
        toolbar.setTitleTextAppearance(toolbar.context, androidx.appcompat.R.style.TextAppearance_AppCompat_Widget_ActionBar_Title)
    }

    /** The overflow menu's icon in the title's colour. */
    @JvmStatic
    fun applyMenuStyle(toolbar: Toolbar) {
        toolbar.overflowIcon?.setTint(toolbar.context.getColor(R.color.colorGenericGraphite))
    }
}

/** The overflow menu's icon in the title's colour ([ToolbarHelper.applyMenuStyle]). */
fun Toolbar.applyMenuStyle() = ToolbarHelper.applyMenuStyle(this)

/** A dialog's own toolbar: what every toolbar gets. */
fun Toolbar.configure() = ToolbarHelper.prepare(this)

/** What every screen's toolbar gets first ([ToolbarHelper.prepare]). */
fun Toolbar.prepareToolbar() = ToolbarHelper.prepare(this)


/** The navigation icon for [action], announced with the text [formatter] gives. */
fun Toolbar.setDismissNavigationIcon(action: DismissAction, formatter: Formatter) = ToolbarStyler.setUp(this, action, formatter)

/** The help item in the toolbar. */
fun Toolbar.setMenuItemMoreInfoAction() = inflateMenu(R.menu.menu_help)

/** Every item's icon in the title's colour. */
fun Toolbar.setMenuItemAllHelp() {
    for (index in 0 until menu.size()) menu.getItem(index).icon?.setTint(context.getColor(R.color.colorGenericGraphite))
}
