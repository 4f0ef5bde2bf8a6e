package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selsanex.helpers.Arguments
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.NavigationFlow

/** Opens the web view on one of the app's flows (a borrowing list, a shelf ...) under the title key. */
data class ToFlowAction(
    val data: Arguments?,
    val presenter: Presenter,
    val flow: NavigationFlow,
    val title: String,
    val isDismissAvailable: Boolean,
) : NavDirections {
    override val actionId: Int = ViewIds.to_webView

    /** ToWebFragment's bundle, whose keys the web view reads, with this action's dismiss choice. */
    override val arguments: Bundle
        get() = ToWebFragment(data, presenter, flow, title).arguments.apply {
            putBoolean("isDismissAvailable", isDismissAvailable)
        }
}
