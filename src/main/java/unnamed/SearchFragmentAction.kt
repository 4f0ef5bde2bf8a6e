package unnamed

import com.selsanex.ui.fragments.mainfragments.search.main.SearchFragment

/**
 * The search screen's button actions; kind picks which: 1 saves the current search, 2 (run before
 * the search bar's buttons act) leaves the search field, which closes the keyboard.
 */
class SearchFragmentAction(private val fragment: SearchFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> fragment.searchViewModel.saveSearch()
            else -> fragment.layoutViews?.inputSearchLayout?.searchView?.clearFocus()
        }
    }
}
