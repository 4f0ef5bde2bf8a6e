package unnamed

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.selsanex.ui.fragments.checkout.CheckoutFragment

/**
 * How the camera screen answers a checkout's end: a checkout that went through shows its success
 * bar; one the library refused while scanning opens the checkout error page with the library's
 * text (typed barcodes show it in their own dialog).
 */
class CheckoutStatusObserver(val kind: Int, val fragment: CheckoutFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val mode = fragment.checkoutViewModel.scannerSourceView.value
        when (value) {
            is CheckoutLoadedState -> CheckoutHandler(fragment, 1).invoke(true to mode)
            is CheckoutMessageState -> if (mode == ScanMode.SCANNER) {
                fragment.checkoutViewModel.swipePosition.value = null
                fragment.findNavController().navigate(ViewIds.to_checkoutErrorFragment, bundleOf("errorDetails" to value.message))
            }
        }
    }
}
