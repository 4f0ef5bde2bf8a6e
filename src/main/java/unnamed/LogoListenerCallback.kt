package unnamed

import android.view.View
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

/**
 * The consortium's logo could not be loaded: its name shows in its place, and the consortium
 * tooltips point at the name. [kind] is its call site's number.
 */
class LogoListenerCallback(val kind: Int, val actionBar: HomeActionBarBinding, val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        actionBar.logoImageView.visibility = View.GONE
        actionBar.logoTextView.text = fragment.homeViewModel.libraryName.value
        ViewUtils.show(actionBar.logoTextView)
        HomeFragment.showConsortiaTooltips(fragment, null, actionBar.logoTextView)
    }
}
