package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selsanex.helpers.Arguments
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.NavigationFlow

/**
 * The web page screen's navigation arguments, under the keys its directions (ToWebFragment) write:
 * the flow that picks the page's link, its title key, the link's values and who opened it; a page
 * with its own address carries it in url.
 */
data class WebViewFragmentArgs(
    val link: NavigationFlow,
    val titleKey: String,
    val presenter: Presenter,
    val values: Arguments? = null,
    val isDismissAvailable: Boolean = true,
    val isBetaFeature: Boolean = false,
    val url: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return WebViewFragmentArgs(
                requireNotNull(bundle.get("link") as NavigationFlow?) { "Required argument \"link\" is missing" },
                bundle.getString("titleKey").orEmpty(),
                requireNotNull(bundle.get("presenter") as Presenter?) { "Required argument \"presenter\" is missing" },
                bundle.get("values") as Arguments?,
                bundle.getBoolean("isDismissAvailable", true),
                bundle.getBoolean("isBetaFeature", false),
                bundle.getString("url"),
            )
        }
    }
}
