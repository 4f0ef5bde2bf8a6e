package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The app's dialog fragments build on this.
 */
abstract class BaseDialogFragment() : DialogFragment() {
    constructor(kind: Int) : this()

    /** A dialog of the app's texts [title] and [message] (string resources), closed with OK. */
    fun displayPopupInfo(title: Int, message: Int) {
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }
}
