/*
 * Six sealed cases, so a when over a ViewState can be exhaustive without an else branch;
 * ProgressState carries no data.
 */
package unnamed

import com.selsanex.core.datamodels.SearchResults
import com.selsanex.core.datamodels.requestmodel.PromosModel

/** The search screen's state. */
sealed class ViewState {
    data class OkState(val hasResults: Boolean) : ViewState()

    data object ProgressState : ViewState()

    data class LoadedResultsState(val results: SearchResults, val promos: List<PromosModel>) : ViewState()

    /**
     * Either field may be null, so a view must handle a query without a suggestion.
     */
    data class EmptyQueryState(val query: String?, val suggestion: SearchSuggestion?) : ViewState()

    data class ErrorState(val message: String) : ViewState()

    data class SuggestionsState(val suggestions: List<String>) : ViewState()
}
