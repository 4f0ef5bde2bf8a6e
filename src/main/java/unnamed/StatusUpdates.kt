package unnamed

import androidx.fragment.app.Fragment

/** Runs [onUpdate] each time another screen posts the status [key] (a fragment result) while this view lives. */
fun Fragment.subscribeOnStatusUpdate(key: String, onUpdate: () -> Unit) {
    parentFragmentManager.setFragmentResultListener(key, viewLifecycleOwner) { _, _ -> onUpdate() }
}
