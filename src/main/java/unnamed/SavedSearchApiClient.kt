package unnamed

import retrofit2.Retrofit

/** Overwrites saved searches through [service]; [dispatcher] signs in again after a 401. */
class SavedSearchApiClient(client: Retrofit, val service: ApiService, val dispatcher: SessionRefresher) : NetworkGatewayBase(client)
