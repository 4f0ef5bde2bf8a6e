/*
 * Opens an app sheet's dialog straight to its fully expanded state.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The app's sheets open whole, not half-way up. */
object BottomSheetSetup {
    /**
     * Does nothing while the fragment has no BottomSheetDialog yet, so call it once the dialog
     * exists.
     */
    @JvmStatic
    fun setUp(fragment: BottomSheetDialogFragment) {
        (fragment.dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
