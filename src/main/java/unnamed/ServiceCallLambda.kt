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
     * Indices 0 to 3 each pick one section (for later, registered events, online resources,
     * news); every other value, including negatives, loads the blog posts.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Any? = when (caseIndex) {
        0 -> owner.loadAccountDashboard()
        1 -> owner.loadRegisteredEventsSection()
        2 -> owner.loadOnlineResourcesSection()
        3 -> owner.loadNewsSection()
        else -> owner.loadBlogsSection()
    }
}
