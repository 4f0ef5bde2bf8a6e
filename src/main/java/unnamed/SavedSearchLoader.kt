/*
 * Fetches page 1 of saved searches with the repository's authenticated call, and then finish maps
 * the outcome onto the LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.SavedSearchDataModel

/**
 * The search landing's saved searches: the first page of the patron's saved searches goes to
 * savedSearchCallbacks.savedSearches.
 */
suspend fun loadSavedSearches(savedSearchCallbacks: SavedSearchCallbacks) {
    val currentResult = savedSearchCallbacks.savedSearches
    val repo = savedSearchCallbacks.repository
    val requestResult = repo.authenticatedApiCall({ repo.api.getSavedSearches(1) }, ErrorMapper(), repo.dispatcher, 0)
    finish(currentResult, requestResult)
}

private fun finish(target: MutableLiveData<List<*>>, outcome: Outcome<*, *>) {
    // Success publishes the mapped savedSearch list and an error publishes an empty list; any
    // other outcome leaves the current value in place.
    when (outcome) {
        is Outcome.Success -> {
            val data = (outcome.value as SavedSearchDataModel).mapToData()
            target.setValue(data.savedSearch)
        }

        is Outcome.Error -> target.setValue(emptyList<Any?>())
        else -> Unit
    }
}
