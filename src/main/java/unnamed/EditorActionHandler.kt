package unnamed

import android.view.KeyEvent
import android.widget.TextView

/** The typed barcode is sent when the keyboard's action is pressed; an empty field sends nothing. */
class EditorActionHandler(val fragment: ManualCheckoutFragment, val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val barcode = view.text?.toString()?.trim().orEmpty()
        if (barcode.isEmpty()) return true
        fragment.manualViewModel.searchBarcode(barcode)
        return true
    }
}
