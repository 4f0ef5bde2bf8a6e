/*
 * Builds a saved-search request from a search request that may be missing, sends it through the
 * repository's authenticated API call, and reports the outcome through the callbacks. Success and
 * general errors go to saveResult, and an HTTP conflict goes to conflictResult.
 */
package unnamed

import com.selsanex.core.datamodels.CreateSavedSearchResponse
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.requestmodel.SavedSearchRequest
import com.selsanex.core.datamodels.requestmodel.SearchRequest

suspend fun createSavedSearch(
        searchName: String,
        searchRequest: SearchRequest?,
        callbacks: SavedSearchCallbacks
    ) {
        // A null searchRequest gives an empty query, the "smart" search type and no filters or
        // sort.
        val savedSearchRequest = SavedSearchRequest(
                name = searchName,
                query = searchRequest?.query ?: "",
                searchType = searchRequest?.searchType ?: "smart",
                filterPreferences = searchRequest?.filterPreferences,
                sort = searchRequest?.sort
            )
        // The cast throws ClassCastException if the callbacks hold any other repository type.
        val repository = callbacks.repository as RemoteRepository
        // HTTP 409 is reported as a conflict error
        val errorMapping = ErrorMapper(mapOf(409 to ErrorMessageKey.CONFLICT_ERROR.key))
        when (val outcome = repository.authenticatedApiCall(
                { repository.api.saveSearch(savedSearchRequest.toJsonObject()) },
                errorMapping,
                repository.dispatcher,
                0
            )) {
                is Outcome.Success -> {
                    // On success the pair carries the new id with a null message; the error branch
                    // below fills only the message, so exactly one side is set.
                    callbacks.saveResult.value = ValueHolder(Pair((outcome.value as CreateSavedSearchResponse).savedSearch.id, null))
                }
                is Outcome.Error -> {
                    val error = outcome.value
                    when(error) {
                        is ConflictError -> {
                            // A conflict reports the error's metaDataId, or 0 when it has none,
                            // together with the request built here.
                            callbacks.conflictResult.value = ValueHolder(Pair(error.metaDataId ?: 0L, savedSearchRequest))
                        }
                        else -> {
                            callbacks.saveResult.value = ValueHolder(Pair(null, error.toString()))
                        }
                    }
                }
                is Outcome.SuccessWithNoResponseBody -> {}
            }
        }
