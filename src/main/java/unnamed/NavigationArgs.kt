/*
 * Carries the barcode scanner's two arguments through a navigation Bundle. toBundle stores each
 * value under its field's name, and fromBundle reads it back under the same key.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selsanex.helpers.Presenter
import com.selsanex.network.apicalls.login.NavigationTransition

/** The barcode scanner's arguments: who opened it, and where from (the card or the search texts). */
data class NavigationArgs(
    val presenter: Presenter = Presenter.SEARCH,
    val navigationTransition: NavigationTransition = NavigationTransition.NONE,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("presenter", presenter)
        putSerializable("navigationTransition", navigationTransition)
    }

    /**
     * A missing or null entry falls back to the constructor's own default, so an empty bundle
     * gives SEARCH and NONE.
     */
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): NavigationArgs = NavigationArgs(
            bundle.getSerializable("presenter") as Presenter? ?: Presenter.SEARCH,
            bundle.getSerializable("navigationTransition") as NavigationTransition? ?: NavigationTransition.NONE,
        )
    }
}
