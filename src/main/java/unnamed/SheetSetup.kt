/*
 * Expands the fragment's bottom sheet dialog; without a dialog, or with one of another kind,
 * nothing happens.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The app's bottom sheets open fully expanded. */
object SheetSetup {
    @JvmStatic
    fun configure(fragment: BottomSheetDialogFragment) {
        (fragment.dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
