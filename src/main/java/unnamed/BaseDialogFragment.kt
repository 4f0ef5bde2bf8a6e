package unnamed

import androidx.fragment.app.DialogFragment

/**
 * The app's dialog fragments build on this.
 */
abstract class BaseDialogFragment() : DialogFragment() {
    constructor(kind: Int) : this()
}
