package unnamed

import retrofit2.Retrofit

/** Fetches the library gateway (configuration, texts, branding) through [api]. */
class GatewayRepository(client: Retrofit, val api: ApiService) : NetworkGatewayBase(client)
