package unnamed

import com.selsanex.services.BiblioFirebaseMessagingService

// A changed token is passed to updatePushToken first; the current token is always registered
suspend fun syncPushToken(
    previousToken: String?,
    token: String,
    service: BiblioFirebaseMessagingService,
    timeMillis: Long
) {
    // On the first token, previousToken is null and no update is sent.
    if (previousToken != null && previousToken != token) {
        service.notificationHelper.updatePushToken(timeMillis, token, "PUSH")
    }
    service.notificationHelper.registerPushToken(timeMillis, token)
}
