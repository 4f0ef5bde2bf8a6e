package unnamed

import android.view.View

/** Shows the search view model's view state: loading, results, suggestions, nothing found or an error. */
class SearchRenderer {
    lateinit var viewBinding: FragmentSearchBinding
    lateinit var searchAdapter: HomeFeedAdapter
    lateinit var searchSuggestionAdapter: SearchSuggestionsAdapter
    lateinit var savedSearchAdapter: SavedSearchAdapter
    lateinit var itemViewModel: SearchViewModel

    /** The search bar's placeholder, the title of the results' promo link. */
    var layout: String? = null

    fun render(state: ViewState) {
        val binding = viewBinding
        binding.loadingContainer.root.visibility = visibleIf(state is ViewState.ProgressState)
        binding.contentLayout.root.visibility = visibleIf(state is ViewState.LoadedResultsState)
        binding.suggestionsContentLayout.listLayout.visibility = visibleIf(state is ViewState.SuggestionsState)
        binding.emptyErrorLayout.root.visibility =
            visibleIf(state is ViewState.EmptyQueryState || state is ViewState.ErrorState)
        when (state) {
            is ViewState.LoadedResultsState -> {
                searchAdapter.buildItems(state.results.bibs.orEmpty(), state.promos, Pair(layout, null))
                binding.contentLayout.searchResultBar.visibility = View.VISIBLE
                binding.contentLayout.paginationLayout.root.visibility = View.VISIBLE
            }
            is ViewState.SuggestionsState -> {
                searchSuggestionAdapter.suggestions = state.suggestions
                searchSuggestionAdapter.notifyDataSetChanged()
            }
            else -> Unit
        }
    }

    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE
}
