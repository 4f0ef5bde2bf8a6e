package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The RFID checkout error page's navigation arguments: the kind of error (DEACTIVATE_SECURITY when
 * the item's security could not be turned off), what went wrong, and the failure's own text.
 */
data class RfidCheckoutErrorArgs(val errorType: String?, val description: String?, val errorDetails: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RfidCheckoutErrorArgs =
            RfidCheckoutErrorArgs(bundle.getString("errorType"), bundle.getString("description"), bundle.getString("errorDetails"))
    }
}
