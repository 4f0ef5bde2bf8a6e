/*
 * Navigation directions to the consortium member list, carrying the presenter and the screen
 * navigated from as serializable bundle entries.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.consortiamembers.NavigateFrom

/** Opens the list of the consortium's member libraries. */
data class ToConsortiaMembersAction(val presenter: Presenter, val navigatedFrom: NavigateFrom) : NavDirections {
    override val actionId: Int = ViewIds.to_consortiaMemberList

    /**
     * A fresh bundle is built on each read, so changes made to a returned bundle are not kept.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("presenter", presenter)
            putSerializable("navigatedFrom", navigatedFrom)
        }
}
