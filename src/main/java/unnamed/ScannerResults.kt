package unnamed

import androidx.navigation.fragment.findNavController
import com.selsanex.helpers.Arguments
import com.selsanex.helpers.Presenter
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment
import com.selsanex.ui.viewhelpers.NavigationFlow

/**
 * Where the scanner's result goes: a card scanned for the sign-in goes back to the sign-in screen
 * (its back stack entry's saved state, key "barcode") and the scanner closes; a title found by a
 * search scan opens on its page.
 */
fun configureFragment(fragment: BarcodeScannerFragment) {
    fragment.viewModel.resultState.observe(fragment.viewLifecycleOwner) { result ->
        if (result !is String) return@observe
        when (fragment.navigationArgs.presenter) {
            Presenter.SEARCH -> NavigationHelper.navigate(
                fragment,
                ToWebFragment(Arguments(hashMapOf("bibId" to result)), Presenter.SEARCH, NavigationFlow.BIBS, BreadCrumb.BIB_ABOUT_THIS_TITLE.value)
            )

            else -> {
                fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("barcode", result)
                fragment.dismiss()
            }
        }
    }
}
