package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that runs one of [DashboardSectionLoader]'s suspend operations,
 * chosen by [caseIndex], and returns its result.
 */
internal class ServiceCallLambda(
    private val owner: DashboardSectionLoader,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Indices 0 to 3 each pick one operation; every other value, including negatives, runs
     * updateContent.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Any? = when (caseIndex) {
        0 -> owner.loadContent()
        1 -> owner.refreshContent()
        2 -> owner.reloadContent()
        3 -> owner.syncContent()
        else -> owner.updateContent()
    }
}
