package unnamed

import android.os.Bundle
import com.selsanex.ui.fragments.checkout.CheckoutFragment

/** A page opened over the camera closed (the key's kind given by [kind]): the camera reads again. */
class CheckoutResultListener(val fragment: CheckoutFragment, val kind: Int) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        if (result.getBoolean("isDismissed")) fragment.checkoutViewModel.setScannerActive(true)
    }
}
