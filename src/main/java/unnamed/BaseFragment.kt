package unnamed

import androidx.fragment.app.DialogFragment

/**
 * The app's fragments build on this. Many of them show as full-screen dialogs (their theme, dismiss
 * and dialog are a DialogFragment's); placed in a container by navigation they show as pages.
 */
abstract class BaseFragment() : DialogFragment() {
    constructor(kind: Int) : this()
}
