package unnamed

import com.selsanex.ui.fragments.mainfragments.search.main.SearchFragment

/** The search screen's views set up: its lists, the search field's listeners and click listeners. */
class SearchUiSetup(
    @JvmField val fragment: SearchFragment,
    @JvmField val binding: FragmentSearchBinding,
    @JvmField val viewModel: SearchViewModel,
    @JvmField val navigator: Navigator,
    @JvmField val dialogHandler: MenuItemListener
) {
    /** The search field taking focus or being tapped shows the idle screen's suggestions. */
    fun onSearchFieldFocused(hasFocus: Boolean) {
        viewModel.searchFieldFocused = hasFocus
        if (hasFocus) {
            viewModel.updateIdleState()
        }
    }

    /** The inactive search bar opens the search field for typing. */
    fun activateSearchField() {
        val searchView = binding.inputSearchLayout.searchView
        searchView.isIconified = false
        searchView.requestFocus()
    }
}
