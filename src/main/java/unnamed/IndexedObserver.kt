package unnamed

import androidx.lifecycle.Observer

/** The typed-barcode dialog closes when the checkout asks its screens to close. */
class IndexedObserver(val kind: Int, val fragment: ManualCheckoutFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value == true) fragment.dismiss()
    }
}
