package unnamed

import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.ui.fragments.checkout.CheckoutFragment

/**
 * The typed-barcode dialog's reactions, by [kind]: 0 opens the list of the items checked out, 1
 * shows how a checkout ended, 2 a barcode that found nothing, 3 checks out the title found, 4 shows
 * the progress bar while a lookup runs, 5 shows the count of items checked out, 6 closes.
 */
class ManualCheckoutActions(val fragment: ManualCheckoutFragment, val kind: Int) : (Any?) -> Unit {
    /** The title last checked out from here: checking out hands the same title on again. */
    private var handled: Any? = null

    override fun invoke(value: Any?) {
        val viewModel = fragment.manualViewModel
        val hint = fragment.binding.hintTextView as TextView
        when (kind) {
            0 -> CheckoutHandler(fragment.requireParentFragment() as CheckoutFragment, 12).invoke(value)
            1 -> when (value) {
                is CheckoutLoadedState -> {
                    hint.text = viewModel.manualCheckoutMessage()
                    (fragment.binding.barcodeEditText as TextInputEditText).text = null
                }
                is CheckoutMessageState -> hint.text = value.message
            }
            2 -> (value as? ErrorMessage)?.let { hint.text = it.message }
            3 -> if (viewModel.scannerSourceView.value == ScanMode.MANUAL) {
                (value as? Pair<*, *>)?.takeIf { it.first !== handled }?.let {
                    handled = it.first
                    fragment.onFormatSelected(it.second as BibAvailabilityFormat)
                }
            }
            4 -> fragment.requireView().findViewById<View>(ViewIds.checkoutProgressBar).visibility =
                if (value is LoadingState) View.VISIBLE else View.GONE
            5 -> (fragment.binding.itemCountButton as MaterialButton).text = value as? String
            else -> fragment.dismiss()
        }
    }
}
