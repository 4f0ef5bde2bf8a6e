package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The app's bottom sheets build on this.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment()
