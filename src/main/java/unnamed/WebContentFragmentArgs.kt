package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selsanex.helpers.Presenter

/**
 * The web content screen's navigation arguments: the feed's type is the key of its title
 * (blogPosts, news, onlineResources), which its directions (ToWebContentAction) write as
 * titleKey, and who opened it.
 */
data class WebContentFragmentArgs(val titleKey: String, val presenter: Presenter) : NavArgs {
    /** The feed's type, the key of its title. */
    val type: String get() = titleKey

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebContentFragmentArgs {
            bundle.classLoader = WebContentFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return WebContentFragmentArgs(
                requireNotNull(bundle.getString("titleKey")) { "Required argument \"titleKey\" is missing" },
                requireNotNull(bundle.get("presenter") as Presenter?) { "Required argument \"presenter\" is missing" },
            )
        }
    }
}
