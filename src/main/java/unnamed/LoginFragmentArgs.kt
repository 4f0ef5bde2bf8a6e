package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selsanex.helpers.Presenter
import com.selsanex.network.apicalls.login.NavigationTransition

/** The sign-in screen's arguments: who opened it, and the transition the sign-in records. */
data class LoginFragmentArgs(val presenter: Presenter?, val navigationTransition: NavigationTransition?) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): LoginFragmentArgs = LoginFragmentArgs(
            bundle.getSerializable("presenter") as Presenter?,
            bundle.getSerializable("navigationTransition") as NavigationTransition?,
        )
    }
}
