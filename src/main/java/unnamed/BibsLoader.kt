package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

/** Loads the search suggestions shown before a query is typed, in [coroutineScope]. */
class BibsLoader(
    val coroutineScope: CoroutineScope,
    private val bibManager: BibManager,
    private val stringsDataSource: StringsDataSource,
) {
    val suggestions = MutableLiveData<List<String>>()

    suspend fun loadSuggestions() {
        bibManager.getSuggestions("").onSuccess { suggestions.value = it.suggestions.orEmpty() }
    }
}
