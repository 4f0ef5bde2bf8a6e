/*
 * Rebuilds the screen's argument from a navigation bundle; a missing presenter entry reads back as
 * null, which the nullable cast accepts.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selsanex.helpers.Presenter

/** The PIN-reset screen's arguments: who opened it. */
data class ForgotPasswordFragmentArgs(val presenter: Presenter?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
            @Suppress("DEPRECATION")
            return ForgotPasswordFragmentArgs(bundle.getSerializable("presenter") as Presenter?)
        }
    }
}
