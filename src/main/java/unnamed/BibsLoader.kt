package unnamed

import androidx.lifecycle.MutableLiveData
import com.selsanex.database.entities.RecentSearch
import kotlinx.coroutines.CoroutineScope

/** Loads the search suggestions shown under the search field while a query is typed, in [coroutineScope]. */
class BibsLoader(
    val coroutineScope: CoroutineScope,
    private val bibManager: BibManager,
    private val stringsDataSource: StringsDataSource,
    private val searchRepository: SearchRepository,
) {
    val suggestions = MutableLiveData<List<String>>()

    /** The text typed in the search field; the suggestions are the catalogue's for it (the recent searches for an empty field). */
    var query: String = ""

    suspend fun loadSuggestions() {
        if (query.isBlank()) {
            suggestions.value = fetchKeyword(searchRepository, "").map { it.query }
            return
        }
        bibManager.getSuggestions(query).onSuccess { suggestions.value = it.suggestions.orEmpty() }
    }

    /** Keeps a query the patron searched among the recent searches. */
    suspend fun saveRecentSearch(query: String) {
        searchRepository.searchDao.insert(RecentSearch(query, "KEYWORD", searchRepository.clock.now()))
    }
}
