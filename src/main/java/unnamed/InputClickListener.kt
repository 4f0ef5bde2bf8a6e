package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.selsanex.helpers.Presenter
import com.selsanex.network.apicalls.login.NavigationTransition

/**
 * The search bar's buttons: kind 0 the switch button, which opens the search type sheet (the
 * catalogue or events), kind 1 the barcode scanner button, which opens the scanner to search by a
 * title's barcode. The action runs first on each click.
 */
class InputClickListener(
    private val action: () -> Unit,
    private val setup: SearchUiSetup,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        action()
        when (kind) {
            0 -> SearchTypeFragment().show(setup.fragment.childFragmentManager, null)
            1 -> setup.fragment.findNavController().navigate(
                ViewIds.to_barcode_scanner,
                NavigationArgs(Presenter.SEARCH, NavigationTransition.NONE).toBundle()
            )
            else -> Unit
        }
    }
}
