package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Passes delayMillis to onPostFling once. The reversed flag picks which of the two arguments
 * carries it, and the other is zero.
 */
class DelayedActionCoroutine(
    val reversed: Boolean,
    val owner: NestedScrollOwner,
    val delayMillis: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dispatcher = owner.nestedScrollDelegate

        // The value goes to the consumed or the available slot depending on direction
        if (!reversed) {
            dispatcher.onPostFling(0L, delayMillis)
        } else {
            dispatcher.onPostFling(delayMillis, 0L)
        }
    }
}
