/*
 * Carries a system message and its presenter to the message detail screen as a navigation action.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selsanex.core.datamodels.SystemMessageData
import com.selsanex.helpers.Presenter

/** Opens a library message's detail (LibraryMessageDetailFragmentArgs reads it back). */
data class MessageDetailDirections(val systemMessageData: SystemMessageData, val presenter: Presenter) : NavDirections {
    override val actionId: Int = ViewIds.to_library_message_detail

    /**
     * Built anew on each read, so changing one Bundle leaves later ones unaffected.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("systemMessageData", systemMessageData)
            putSerializable("presenter", presenter)
        }
}
