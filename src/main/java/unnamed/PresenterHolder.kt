package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selsanex.helpers.Presenter

/** The library card screen's argument: the screen that opened it (ToLibraryCardAction's "presenter"). */
data class PresenterHolder(val presenter: Presenter) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PresenterHolder =
            PresenterHolder(bundle.getSerializable("presenter") as Presenter? ?: Presenter.HOME)
    }
}
