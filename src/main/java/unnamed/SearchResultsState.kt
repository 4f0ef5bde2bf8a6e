package unnamed

import com.selsanex.core.datamodels.SearchResults

/** What the results list shows. */
sealed class SearchResultsState {
    data object Idle : SearchResultsState()

    data object Loading : SearchResultsState()

    data class LoadedResults(val results: SearchResults) : SearchResultsState()

    /** Nothing found: a title, an icon, a message and an optional action. */
    data class NoResults(
        val title: String?,
        val icon: Int,
        val message: String?,
        val action: String? = null,
        val actionStyle: ActionStyle? = null,
    ) : SearchResultsState()

    data class Error(val message: String) : SearchResultsState()
}
