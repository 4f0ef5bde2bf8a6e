package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

/** Loads the search suggestions shown under the search field while a query is typed, in [coroutineScope]. */
class BibsLoader(
    val coroutineScope: CoroutineScope,
    private val bibManager: BibManager,
    private val stringsDataSource: StringsDataSource,
) {
    val suggestions = MutableLiveData<List<String>>()

    /** The text typed in the search field; the suggestions are the catalogue's for it (none for an empty field). */
    var query: String = ""

    suspend fun loadSuggestions() {
        if (query.isBlank()) {
            suggestions.value = emptyList()
            return
        }
        bibManager.getSuggestions(query).onSuccess { suggestions.value = it.suggestions.orEmpty() }
    }
}
