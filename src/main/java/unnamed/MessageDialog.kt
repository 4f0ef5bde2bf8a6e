package unnamed

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** A small dialog of a message and a line of detail under it, with a cancel button. */
class MessageDialog(context: Context) : AlertDialog(context) {
    var message: String? = null
        set(value) {
            field = value
            showText()
        }

    var textInfo: String? = null
        set(value) {
            field = value
            showText()
        }

    fun initialize() {
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    private fun showText() = setMessage(listOfNotNull(message, textInfo).joinToString("\n"))

    /** Only the cancel button shows; it runs [onCancel]. */
    fun hideButton(onCancel: () -> Unit) {
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { _, _ -> onCancel() }
    }
}

/** [listener] runs when the dialog has closed. */
fun Dialog.setDialogListener(listener: () -> Unit) {
    setOnDismissListener { listener() }
}
