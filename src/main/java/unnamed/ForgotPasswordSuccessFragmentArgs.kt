/*
 * Rebuilds the success screen's argument from a navigation bundle. When the entry is missing,
 * getSerializable returns null and the elvis operator falls back to FROM_ONBOARDING, so the
 * property is never null.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.selsanex.network.apicalls.login.NavigationTransition

/** The PIN-reset success screen's arguments: where the sign-in was opened from. */
data class ForgotPasswordSuccessFragmentArgs(val navigationTransition: NavigationTransition) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordSuccessFragmentArgs {
            @Suppress("DEPRECATION")
            return ForgotPasswordSuccessFragmentArgs(
                bundle.getSerializable("navigationTransition") as NavigationTransition? ?: NavigationTransition.FROM_ONBOARDING
            )
        }
    }
}
