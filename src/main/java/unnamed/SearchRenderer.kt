/*
 * Maps each view state to which of the search screen's five panels is visible, then fills the one
 * panel that needs data. render first sets every panel's visibility from the state's type, so a
 * state matching none of the checks hides all five. Loaded results go to the results adapter, and
 * suggestions go to the suggestion adapter. Empty and error messages are read from the view
 * model's results state. The lateinit fields must all be set before the first render call, or it
 * throws UninitializedPropertyAccessException.
 */
package unnamed

import android.view.View
import android.widget.TextView

/** Shows the search view model's view state: loading, results, suggestions, nothing found or an error. */
class SearchRenderer {
    lateinit var viewBinding: FragmentSearchBinding
    lateinit var searchAdapter: HomeFeedAdapter
    lateinit var searchSuggestionAdapter: SearchSuggestionsAdapter
    lateinit var savedSearchAdapter: SavedSearchAdapter
    lateinit var itemViewModel: SearchViewModel

    /** The search bar's placeholder. */
    var layout: String? = null

    fun render(state: ViewState) {
        val binding = viewBinding
        // Every panel's visibility is set on each call, so switching from results to suggestions
        // hides the results without a separate reset.
        binding.loadingContainer.root.visibility = visibleIf(state is ViewState.ProgressState)
        binding.contentLayout.root.visibility = visibleIf(state is ViewState.LoadedResultsState)
        binding.suggestionsContentLayout.listLayout.visibility = visibleIf(state is ViewState.SuggestionsState)
        binding.savedSearchContentLayout.listLayout.visibility = visibleIf(state is ViewState.OkState)
        binding.emptyErrorLayout.root.visibility =
            visibleIf(state is ViewState.EmptyQueryState || state is ViewState.ErrorState)
        when (state) {
            is ViewState.LoadedResultsState -> {
                // The promos' disclaimer: its label and the dialog a tap on it opens.
                val disclaimer = SearchStringSupplier(itemViewModel, 14).invoke() as Pair<*, *>
                searchAdapter.buildItems(state.results.bibs.orEmpty(), state.promos, disclaimer)
                binding.contentLayout.searchResultBar.visibility = View.VISIBLE
                binding.contentLayout.paginationLayout.root.visibility = View.VISIBLE
            }
            is ViewState.SuggestionsState -> {
                // The adapter does not notify itself when its list is replaced, so the full redraw
                // here is what makes the new suggestions appear.
                searchSuggestionAdapter.suggestions = state.suggestions
                searchSuggestionAdapter.notifyDataSetChanged()
            }
            is ViewState.EmptyQueryState, is ViewState.ErrorState -> showMessage(itemViewModel.searchResultsState.value)
            else -> Unit
        }
    }

    /** Nothing found or an error: its title, message and, for a "did you mean", the action that runs the suggested search. */
    private fun showMessage(state: SearchResultsState?) {
        val root = viewBinding.emptyErrorLayout.root
        val title = root.findViewById<TextView>(R.id.title)
        val message = root.findViewById<TextView>(R.id.subtitle)
        val action = root.findViewById<TextView>(R.id.errorActionTextLinkButton)
        // Any state other than NoResults leaves title and action null and hidden. For example,
        // Error with message m shows only m as the message; a null state leaves the message empty
        // too.
        val noResults = state as? SearchResultsState.NoResults
        title.text = noResults?.title
        title.visibility = visibleIf(noResults?.title != null)
        message.text = noResults?.message ?: (state as? SearchResultsState.Error)?.message
        action.text = noResults?.action
        action.visibility = visibleIf(noResults?.action != null)
        // The listener is reattached on each call, replacing the previous one; while the action is
        // GONE it receives no taps.
        action.setOnClickListener { itemViewModel.onEmptySuggestionActionClicked() }
    }

    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE
}
