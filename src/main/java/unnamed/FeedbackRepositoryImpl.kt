package unnamed

import retrofit2.Retrofit

/** Sends feedback through [api]; [dispatcher] signs in again after a 401. */
class FeedbackRepositoryImpl(client: Retrofit, val api: ApiService, val dispatcher: SessionRefresher) : NetworkGatewayBase(client)
