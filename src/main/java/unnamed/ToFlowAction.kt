package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selsanex.helpers.Arguments
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.NavigationFlow

/**
 * Opens the web view on one of the app's flows (a borrowing list, a shelf ...) under the title key,
 * with the arguments that the web view's destination declares (WebViewFragmentArgs).
 */
data class ToFlowAction(
    val data: Arguments?,
    val presenter: Presenter,
    val flow: NavigationFlow,
    val title: String,
    val isDismissAvailable: Boolean,
) : NavDirections {
    override val actionId: Int = ViewIds.to_webView

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("values", data)
            putSerializable("presenter", presenter)
            putSerializable("link", flow)
            putString("titleKey", title)
            putBoolean("isDismissAvailable", isDismissAvailable)
        }
}
