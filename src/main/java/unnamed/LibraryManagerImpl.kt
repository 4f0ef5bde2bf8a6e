package unnamed

import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.requestmodel.PreferredLocationRequest
import retrofit2.Retrofit

/** The library manager on the server: locations come from GET locations as a LocationDataModel. */
class LibraryManagerImpl(client: Retrofit, @JvmField val service: ApiService) : NetworkGatewayBase(client), LibraryManager {
    override suspend fun fetchLocations(): Outcome<*, *> = safeApiCall({ service.getLocations() })

    override suspend fun fetchSystemMessages(): Outcome<*, *> = safeApiCall({ service.getSystemMessages() })

    override suspend fun updatePreferredLocations(accountId: Long, codes: List<String>): Outcome<*, *> =
        safeApiCall({ service.updatePreferredLocations(accountId, PreferredLocationRequest(codes)) })
}
