/*
 * Builds the dashboard's section list by starting one concurrent request per enabled section in
 * the given scope, each a ServiceCallLambda with its own index from 0 to 4. It then awaits them
 * and appends the non-null results to the caller's list. A section whose header is hidden or whose
 * feature is off is never requested.
 */
package unnamed

import com.selsanex.core.datamodels.DashboardSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class DashboardSectionsCollector(
    val owner: DashboardSectionLoader,
    val outputSections: ArrayList<DashboardSection>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loader = owner
        val config = loader.settingsProvider
        // only the sections that are switched on are requested; the others stay null
        val forLaterShelf = if (loader.isHeaderVisible(StringKey.FOR_LATER_SHELF))
            scope.async(block = ServiceCallLambda(loader, 0)) else null
        // Events need all three: a visible header, library information that reports events enabled
        // (missing information counts as off), and the MY_EVENTS flag.
        val registeredEvents = if (
                loader.isHeaderVisible(StringKey.REGISTERED_EVENTS_TITLE) &&
                    config.libraryInformationProvider.libraryInformation?.isEventsEnabled == true &&
                    config.featureFlagProvider.isEnabled(LibraryFeature.MY_EVENTS)
            ) scope.async(block = ServiceCallLambda(loader, 1)) else null
        val onlineResources = if (config.onlineResourcesEnabled && loader.isHeaderVisible(StringKey.ONLINE_RESOURCES))
            scope.async(block = ServiceCallLambda(loader, 2)) else null
        val news = if (loader.isHeaderVisible(StringKey.NEWS) && config.newsEnabled)
            scope.async(block = ServiceCallLambda(loader, 3)) else null
        val blogPosts = if (loader.isHeaderVisible(StringKey.BLOG_POSTS) && config.blogPostsEnabled)
            scope.async(block = ServiceCallLambda(loader, 4)) else null

        // Awaiting in this list order keeps the output order fixed regardless of which request
        // finishes first.
        val deferredList = listOf(forLaterShelf, registeredEvents, onlineResources, news, blogPosts)
        val resultSections = ArrayList<DashboardSection>()
        for (deferred in deferredList) {
            val section = deferred?.await() as DashboardSection?
            if (section != null) resultSections.add(section)
        }
        // Results are gathered locally and appended only after every await returned, so a failing
        // await leaves outputSections untouched.
        outputSections.addAll(resultSections)
    }
}
