/*
 * Builds optional dashboard sections. Each suspend loader asks a repository for one kind of
 * content and maps the result to a DashboardSection, returning null on any non-success Outcome.
 * All loaders except loadAccountDashboard also return null when the mapped section has nothing to
 * show, so callers can simply drop absent sections. isHeaderVisible reads the stored home
 * customization settings. The loaders share no state and can be called in any order.
 */
package unnamed

import com.selsanex.core.datamodels.AccountDashboard
import com.selsanex.core.datamodels.DashboardData
import com.selsanex.core.datamodels.DashboardSection
import com.selsanex.core.datamodels.HomeCustomizationDataModel
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.events.RegisteredEventsDataModel
import com.selsanex.core.datamodels.webcontent.SortingOrder
import com.selsanex.core.datamodels.webcontent.WebContentPostType
import kotlinx.coroutines.CoroutineDispatcher

class DashboardSectionLoader(
    private val dashboardRepository: GatewayRepository,
    private val webContentRepository: WebContentRepository,
    private val sharedPreferenceStorage: SharedPreferenceStorage,
    val settingsProvider: SettingsProvider,
    private val ioContext: CoroutineDispatcher
) {
    suspend fun loadAccountDashboard(): DashboardSection? {
        // This cast to the implementation is what gives access to executeRequest with a
        // RepositoryCall; it throws ClassCastException if another WebContentRepository is
        // injected.
        val repository = webContentRepository as WebContentRepositoryImpl
        val result = repository.executeRequest(RepositoryCall(0, repository, null), repository.dispatcher)
        return if (result is Outcome.Success) {
            (result.value as AccountDashboard).mapToData()
        } else null
    }

    suspend fun loadBlogsSection(): DashboardSection? {
        val result = webContentRepository.fetchWebContentPosts(
            postType = WebContentPostType.BLOGS,
            sortingOrder = SortingOrder.RECENT
        )
        return if (result is Outcome.Success) {
            val section = result.value.mapToData()
                .createDashboardSection(WebContentPostType.BLOGS)
            // An empty post list gives null, not an empty section.
            if (section.list.isNotEmpty()) section else null
        } else null
    }

    suspend fun loadRegisteredEventsSection(): DashboardSection? {
        val repository = webContentRepository as WebContentRepositoryImpl
        val result = repository.executeRequest(RepositoryCall(2, repository, null), repository.dispatcher)
        return if (result is Outcome.Success) {
            val section = (result.value as RegisteredEventsDataModel).mapToData()
            // Only the first inner list is checked. If that first entry has items, for example
            // [[a], []], the section is kept; if there are no entries or the first is empty, for
            // example [[], [b]], the result is null.
            if (section.list.firstOrNull()?.list?.isNotEmpty() == true) section else null
        } else null
    }

    suspend fun loadNewsSection(): DashboardSection? {
        val result = webContentRepository.fetchWebContentPosts(
            postType = WebContentPostType.NEWS,
            sortingOrder = SortingOrder.RECENT
        )
        return if (result is Outcome.Success) {
            val section = result.value.mapToData()
                .createDashboardSection(WebContentPostType.NEWS)
            if (section.list.isNotEmpty()) section else null
        } else null
    }

    suspend fun loadOnlineResourcesSection(): DashboardSection? {
        // Online resources use FEATURED order, while blogs and news use RECENT.
        val result = webContentRepository.fetchWebContentPosts(
            postType = WebContentPostType.ONLINE_RESOURCES,
            sortingOrder = SortingOrder.FEATURED
        )
        return if (result is Outcome.Success) {
            val section = result.value.mapToData()
                .createDashboardSection(WebContentPostType.ONLINE_RESOURCES)
            if (section.list.isNotEmpty()) section else null
        } else null
    }

    /**
     * Returns false only when a stored setting whose header is the same reference (===) as header
     * has isVisible false. Null settings or no matching entry leave the header visible.
     */
    fun isHeaderVisible(header: StringKey): Boolean {
        @Suppress("UNCHECKED_CAST")
        return (sharedPreferenceStorage.getHomeCustomizationSettings() as List<HomeCustomizationDataModel>?)
            ?.firstOrNull { it.header === header }
            ?.isVisible != false
    }
}
