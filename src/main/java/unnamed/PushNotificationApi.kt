/*
 * Retrofit service for a device's push registration and a patron's notification preferences:
 * registerToken posts a token for a user, updateToken replaces the token of a device found by its
 * id, and the other two read and write the preferences. Every call suspends and returns Retrofit's
 * Response, so an HTTP error status reaches the caller as a response to check, not as an
 * exception.
 */
package unnamed

import com.google.gson.JsonObject
import com.selsanex.core.datamodels.pushnotifications.Preferences
import com.selsanex.core.datamodels.pushnotifications.TokenRegistration
import com.selsanex.core.datamodels.pushnotifications.UpdatePreferencesRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** Push registrations and notification preferences (E31–E34). */
interface PushNotificationApi {
    /**
     * userId goes in the query string and the registration is the JSON body; the Unit response has
     * no body to read, only its status.
     */
    @POST("push/registrations")
    suspend fun registerToken(@Query("userId") userId: Long, @Body registration: TokenRegistration): Response<Unit>

    /** Body: `{newToken, newTokenType}`. */
    @PUT("push/registrations/{deviceId}")
    suspend fun updateToken(@Path("deviceId") deviceId: String, @Body update: JsonObject): Response<Unit>

    /**
     * The preferences are looked up by both the account and the library's subdomain.
     */
    @GET("push/preferences")
    suspend fun getPreferences(@Query("accountId") accountId: Long, @Query("subdomain") subdomain: String): Response<Preferences>

    /**
     * The update sends only the account in the query, with the changes as the body, and answers
     * with a Preferences body.
     */
    @PUT("push/preferences")
    suspend fun submitPreferences(@Query("accountId") accountId: Long, @Body request: UpdatePreferencesRequest): Response<Preferences>
}
