package unnamed

import com.selsanex.helpers.Arguments
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.NavigationFlow

/**
 * Where an in-app web page goes: the key of its title, the flow that picks its link, who opened
 * it and the link's arguments; a page with its own address carries it in url.
 */
data class NavigationParams @JvmOverloads constructor(
    val titleKey: String,
    val flow: NavigationFlow,
    val presenter: Presenter,
    val arguments: Arguments? = null,
    val url: String? = null,
    val isNotLibraryWebPage: Boolean = false,
)
