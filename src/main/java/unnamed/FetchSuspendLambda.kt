/*
 * Suspend function that fetches, through the holder's API service, the entry at its index.
 */
package unnamed

class FetchSuspendLambda(
    val index: Int,
    val owner: ApiServiceHolder
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return owner.apiService.fetchByIndex(index)
    }
}
