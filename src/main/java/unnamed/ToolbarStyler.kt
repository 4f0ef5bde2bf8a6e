package unnamed

import androidx.appcompat.widget.Toolbar

/** The screens' toolbar navigation icon. */
object ToolbarStyler {
    /**
     * BACK shows the back arrow, CLOSE the cross and NONE no icon; the icon is announced with the
     * text [formatter] gives for the action. [iconTint] tints it when given; [onClick], when given,
     * is what tapping it does.
     */
    @JvmStatic
    @JvmOverloads
    fun setUp(toolbar: Toolbar, action: DismissAction, formatter: Formatter, iconTint: Int? = null, onClick: (() -> Unit)? = null) {
        when (action) {
            DismissAction.BACK -> toolbar.setNavigationIcon(R.drawable.ic_back)
            DismissAction.CLOSE -> toolbar.setNavigationIcon(R.drawable.ic_close)
            DismissAction.NONE -> toolbar.navigationIcon = null
        }
        toolbar.navigationContentDescription = formatter.format(action)
        iconTint?.let { toolbar.navigationIcon?.setTint(it) }
        onClick?.let { click -> toolbar.setNavigationOnClickListener { click() } }
    }

    /** [setUp] with the icon tinted [iconTint] when given; [titleColor] colours the title. */
    @JvmStatic
    fun style(toolbar: Toolbar, action: DismissAction, formatter: Formatter, iconTint: Int?, titleColor: Int?) {
        setUp(toolbar, action, formatter, iconTint)
        titleColor?.let { toolbar.setTitleTextColor(it) }
    }
}
