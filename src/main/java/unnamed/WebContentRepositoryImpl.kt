package unnamed

import com.selsanex.core.datamodels.EventsFilterPreferences
import com.selsanex.core.datamodels.ExploreFilterPreferences
import com.selsanex.core.datamodels.Outcome
import retrofit2.Retrofit

/**
 * The home's dashboard manager: the library's web-content posts (blogs, news, online resources) a
 * page at a time, and the dashboard with the patron's event and explore filters.
 */
class WebContentRepositoryImpl(client: Retrofit, @JvmField val service: ApiService) :
    NetworkGatewayBase(client), WebContentRepository {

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
