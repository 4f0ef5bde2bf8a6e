package unnamed

import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.requestmodel.PreferredLocationRequest
import com.selsanex.core.datamodels.DashboardDataModel
import com.selsanex.core.datamodels.LocationDataModel
import retrofit2.Response
import retrofit2.Retrofit

/** The library manager on the server: locations come from GET locations as a LocationDataModel. */
class LibraryManagerImpl(client: Retrofit, @JvmField val service: ApiService) : NetworkGatewayBase(client), LibraryManager {
    override suspend fun fetchLocations(): Outcome<*, *> = safeApiCall({ service.getLocations() })

    override suspend fun fetchSystemMessages(): Outcome<*, *> = safeApiCall({ service.getSystemMessages() })

    /** E27: one location by id. */
    suspend fun getLocation(branchId: String): Response<LocationDataModel> = service.getLocation(branchId)

    /** E8 for these branches: their events on the library's dashboard. */
    suspend fun getBranchDashboard(branchIds: List<String>): Response<DashboardDataModel> =
        service.getDashboard(null, null, null, null, null, null, branchIds.joinToString(","), null, null)

    /** The call through [safeApiCall], with its body typed as the call gives it. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> executeWithDefaults(call: suspend () -> Response<T>): Outcome<T, Any> = safeApiCall(call) as Outcome<T, Any>

    override suspend fun updatePreferredLocations(accountId: Long, codes: List<String>): Outcome<*, *> =
        safeApiCall({ service.updatePreferredLocations(accountId, PreferredLocationRequest(codes)) })
}
