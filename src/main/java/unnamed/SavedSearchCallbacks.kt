package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * What saving a search reports to: the repositories it saves through and the one-time events of
 * the outcome. [saveResult] gets (saved id, null) or (null, error text); [conflictResult] gets
 * (id of the saved search that has the name, the request) when the name is taken.
 */
class SavedSearchCallbacks(
    val repository: RemoteRepository,
    val api: SavedSearchApiClient,
    val messages: StringsDataSource,
) {
    val saveResult = MutableLiveData<ValueHolder>()
    val conflictResult = MutableLiveData<ValueHolder>()
    /** The search landing's saved searches (SavedSearchLoader). */
    val savedSearches = MutableLiveData<List<*>>()
}
