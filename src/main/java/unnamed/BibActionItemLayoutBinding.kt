/*
 * Holds the views of one title's action sheet, handed in already found, so nothing here looks
 * views up or checks for missing ones.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of layout/bib_action_item_layout, the bottom sheet of actions on one title. */
class BibActionItemLayoutBinding(
    val rootView: CoordinatorLayout,
    val availabilityButton: MaterialButton,
    val callNumber: TextView,
    val callNumberLayout: LinearLayout,
    val checkoutButton: MaterialButton,
    val closeButton: MaterialButton,
    val headerLayout: SearchResultBinding,
    val saveAsCompletedButton: MaterialButton,
    val saveForLaterButton: MaterialButton,
    val separatorCallNumberToButton: View,
    val separatorLaterToCompleted: View,
) : ViewBinding {
    /**
     * Returns the CoordinatorLayout itself, a narrower type than ViewBinding's View, so callers
     * reach its layout calls without a cast.
     */
    override fun getRoot(): CoordinatorLayout = rootView
}
