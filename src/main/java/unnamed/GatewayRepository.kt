package unnamed

import retrofit2.Retrofit

/**
 * Fetches the library gateway (configuration, texts, branding) and the account's dashboard through
 * [api]; [sessionRefresher] signs in again after a 401.
 */
class GatewayRepository(client: Retrofit, val api: ApiService) : NetworkGatewayBase(client) {
    var preferences: SharedPreferenceStorage? = null
    lateinit var sessionRefresher: SessionRefresher

    constructor(client: Retrofit, preferences: SharedPreferenceStorage, api: ApiService, sessionRefresher: SessionRefresher) : this(client, api) {
        this.preferences = preferences
        this.sessionRefresher = sessionRefresher
    }
}
