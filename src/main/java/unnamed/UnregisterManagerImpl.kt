package unnamed

import retrofit2.Retrofit

/** Unregisters the device: its push registrations are dropped and the session ends. */
class UnregisterManagerImpl(client: Retrofit, val api: ApiService) : NetworkGatewayBase(client) {
    /** Without a device id the server drops every registration of the patron. */
    suspend fun unregisterDevice() = api.unregisterDevice(null)
}
