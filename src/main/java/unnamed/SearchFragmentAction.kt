package unnamed

import com.afollestad.materialdialogs.input.getInputField
import com.selsanex.ui.fragments.mainfragments.search.main.SearchFragment

/**
 * The search screen's button actions; kind picks which: 1 asks for a name and saves the current
 * search under it, 2 (run before the search bar's buttons act) leaves the search field, which
 * closes the keyboard.
 */
class SearchFragmentAction(private val fragment: SearchFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                val viewModel = fragment.searchViewModel
                val strings = viewModel.stringsDataSource
                val dialog = DialogModel(
                    SearchStringSupplier(viewModel, 4).invoke() as String,
                    SearchStringSupplier(viewModel, 3).invoke() as String,
                    strings.getString(CommonKey.CONFIRM.key),
                    strings.getString(SettingsKey.CANCEL.key),
                    ""
                )
                ContextUtilsKt.showInputDialog(fragment.requireContext(), dialog, { it.isNotBlank() }, { named ->
                    viewModel.saveSearch(named.getInputField().text.toString().trim())
                }, null)
            }
            else -> fragment.layoutViews?.inputSearchLayout?.searchView?.clearFocus()
        }
    }
}
