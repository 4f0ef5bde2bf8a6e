package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selsanex.helpers.Presenter

/** The "no library card" screen's arguments: who opened it (ToNoLibraryCardAction puts it). */
data class NoLibraryCardFragmentArgs(val presenter: Presenter?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NoLibraryCardFragmentArgs {
            @Suppress("DEPRECATION")
            return NoLibraryCardFragmentArgs(bundle.getSerializable("presenter") as Presenter?)
        }
    }
}
