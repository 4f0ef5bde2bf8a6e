/*
 * Reruns the search with the hidden groups of the view model's search filter, then either maps a
 * successful response into the view model's results or turns the API error into an error state.
 * Each of these two branches ends by marking loading finished.
 */
package unnamed

import com.selsanex.core.datamodels.BibSearchResponse
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SearchFilterPreferences

/**
 * Runs the search again with the hidden groups of the current search filter
 * and publishes the results or the error.
 */
class SearchResultsCoroutine(
    private val viewModel: SearchResultsViewModel,
) {

    suspend operator fun invoke() {
        val filterState = viewModel.filterState
        filterState.j(SearchResultsLoadingState)
        // With no filter or no hidden groups, the preferences stay null and are passed on as null.
        val searchFilterPreferences = viewModel.searchFilter?.hiddenGroups?.let { SearchFilterPreferences.from(it) }
        viewModel.currentPage = null
        val outcome = viewModel.searchWithFilters(searchFilterPreferences, null)
        // Any other outcome leaves the loading status as it is.
        if (outcome is Outcome.Success) {
            viewModel.setSearchResults(viewModel.searchResultMapper.mapToSearchResults(outcome.value as BibSearchResponse))
            viewModel.updateLoadingStatus(LoadingStatus.FINISH)
        } else if (outcome is Outcome.Error) {
            filterState.j(SearchResultsErrorState(errorMessage(outcome.value as ApiError, viewModel)))
            viewModel.updateLoadingStatus(LoadingStatus.FINISH)
        }
    }
}
