/*
 * Saves a search through the authenticated API and reports the outcome on the callbacks' LiveData.
 * Success posts the search id with no message. A 409 maps to a conflict error, which posts its
 * metadata id (0 when absent) along with the request. Validation and other errors post a null id
 * with a looked-up message, and a success without a body posts nothing.
 */
package unnamed

import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.requestmodel.SavedSearchRequest

suspend fun saveSearch(
    it: SavedSearchCallbacks,
    searchId: Long,
    request: SavedSearchRequest
) {
    val api = it.api as SavedSearchApiClient
    val result = api.authenticatedApiCall(
        { api.service.saveSearch(searchId, request.toJsonObject()) },
        ErrorMapper(mapOf(409 to ErrorMessageKey.CONFLICT_ERROR.key)),
        api.dispatcher,
        0
    )
    when (result) {
        is Outcome.Success ->
            it.saveResult.postValue(ValueHolder(searchId to null))

        is Outcome.Error ->
            when (val error = result.value) {
                is ConflictError ->
                    it.conflictResult.postValue(ValueHolder((error.metaDataId ?: 0L) to request))

                is ValidationError ->
                    it.saveResult.postValue(
                        ValueHolder(null to it.messages.getString(error.errors))
                    )
                else ->
                    it.saveResult.postValue(
                        ValueHolder(null to it.messages.getString(error.toString()))
                    )
            }

        is Outcome.SuccessWithNoResponseBody -> {}
    }
}
