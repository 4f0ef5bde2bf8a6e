package unnamed

import java.util.UUID
import retrofit2.Retrofit

/** Unregisters the device: its push registrations are dropped and the session ends. */
class UnregisterManagerImpl(client: Retrofit, val api: ApiService, val preferences: SharedPreferenceStorage) : NetworkGatewayBase(client) {
    /**
     * Sends the id this device's push registration was made under (LoginInteractor.registerPushToken),
     * so the patron's other devices keep theirs; a device that never registered sends an id no
     * registration has, since without one the server drops every registration of the patron.
     */
    suspend fun unregisterDevice() = api.unregisterDevice(preferences.pushNotificationDeviceId ?: UUID.randomUUID().toString())
}
