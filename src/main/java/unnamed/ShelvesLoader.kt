/*
 * Builds a ShelvesRequest from the session's user id, the query as a name prefix and the optional
 * hidden flag, then returns the API result untyped.
 */
package unnamed

import com.selsanex.core.datamodels.ShelvesRequest

suspend fun loadShelves(
        repository: ShelvesRepository,
        accountId: String,
        sessionToken: String,
        query: String,
        includeHidden: Boolean?): Any? {
    val request = ShelvesRequest(
            userId = repository.sessionState.userId().toString(),
            shelfNamePrefix = query,
            includeHidden = includeHidden)
    return repository.apiService.fetchShelves(accountId, sessionToken, request)
}
