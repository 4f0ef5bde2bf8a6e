package unnamed

import retrofit2.Retrofit

/** Saves searches through [api]; [dispatcher] signs in again when the session has expired. */
class RemoteRepository(client: Retrofit, val api: ApiService, val dispatcher: SessionRefresher) : NetworkGatewayBase(client)
