package unnamed

import com.selsanex.core.datamodels.EventsFilterPreferences
import com.selsanex.core.datamodels.ExploreFilterPreferences
import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.webcontent.SortingOrder
import com.selsanex.core.datamodels.webcontent.WebContentModel
import com.selsanex.core.datamodels.webcontent.WebContentPostType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The home's dashboard manager: the library's web-content posts (blogs, news, online resources) a
 * page at a time, and the dashboard with the patron's event and explore filters.
 */
class WebContentRepositoryImpl(client: Retrofit, @JvmField val service: ApiService) :
    NetworkGatewayBase(client), WebContentRepository {

    /** The signed-in account, for the account's calls (RepositoryCall); signs in again after a 401. */
    var preferences: SharedPreferenceStorage? = null
    var sessionRefresher: SessionRefresher? = null

    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun executeRequest(call: RepositoryCall, dispatcher: CoroutineDispatcher): Outcome<*, *> =
        withContext(dispatcher) { authenticatedApiCall({ call() }, sessionRefresher!!) }

    /**
     * Lists are sent joined with commas, a missing list as no filter; the option "FEATURED" asks
     * for featured events only and "CANCELLED" hides cancelled ones.
     */
    suspend fun fetchFilteredDashboard(events: EventsFilterPreferences?, explore: ExploreFilterPreferences?): Outcome<*, *> {
        val options = events?.options.orEmpty()
        val featured = if ("FEATURED" in options) true else null
        val cancelled = if ("CANCELLED" in options) false else null
        return safeApiCall({
            service.getDashboard(
                events?.eventTypes?.joinToString(","), events?.audiences?.joinToString(","), events?.locations?.joinToString(","),
                explore?.audiences?.joinToString(","), explore?.languages?.joinToString(","), explore?.genres?.joinToString(","),
                null, featured, cancelled,
            )
        })
    }

    /** The account's borrowing summary: loans by status and next due, holds, fees, interlibrary loans. */
    suspend fun fetchBorrowing(accountId: Long): Outcome<*, *> = safeApiCall({ service.getAccountStatus(accountId) })
}

/** The first page of [postType]'s posts in [sortingOrder] (the interface's static form, for Kotlin callers). */
@Suppress("UNCHECKED_CAST")
suspend fun WebContentRepository.fetchWebContentPosts(postType: WebContentPostType, sortingOrder: SortingOrder): Outcome<WebContentModel, Any> =
    suspendCoroutineUninterceptedOrReturn<Any?> {
        WebContentRepository.fetchWebContentPosts(this, postType, sortingOrder, it as Continuation<Any>)
    } as Outcome<WebContentModel, Any>
