package unnamed

import retrofit2.Retrofit

/**
 * Catalogue calls: search, saved searches, checkout, promotions, shelves and events;
 * [requestContext] signs in again when a checkout meets an expired session.
 */
class CatalogRepository(client: Retrofit, override val apiService: ApiService, override val requestContext: SessionRefresher) :
    NetworkGatewayBase(client), CheckoutService {

    override suspend fun executeRequest(call: suspend () -> Any?, errorMapper: ErrorMapper, sessionRefresher: SessionRefresher, attempt: Int) =
        authenticatedApiCall(call, errorMapper, sessionRefresher, attempt)
}
