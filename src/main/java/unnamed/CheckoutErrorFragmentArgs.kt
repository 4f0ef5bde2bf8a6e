package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The checkout error page's navigation arguments: the library's text for the failure
 * (errorDetails, which CheckoutStatusObserver writes) and the kind of error (DEACTIVATE_SECURITY
 * when the item's security could not be turned off).
 */
data class CheckoutErrorFragmentArgs(val errorType: String?, val errorDetails: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutErrorFragmentArgs =
            CheckoutErrorFragmentArgs(bundle.getString("errorType"), bundle.getString("errorDetails"))
    }
}
