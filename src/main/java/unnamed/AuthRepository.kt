package unnamed

import retrofit2.Retrofit

/** Signs patrons in through [api]. */
class AuthRepository(client: Retrofit, val api: ApiService) : NetworkGatewayBase(client)
