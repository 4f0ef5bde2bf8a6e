package unnamed

import com.selsanex.core.datamodels.Outcome

/** Registers the device's push token for a library card, and replaces it when it changes. */
interface PushTokenRepository {
    suspend fun registerPushToken(libraryCardId: Long, pushToken: String): Any?

    suspend fun updatePushToken(libraryCardId: Long, newToken: String, newTokenType: String): Outcome<*, *>
}
