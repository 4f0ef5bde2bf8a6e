package unnamed

import com.selsanex.core.datamodels.LibraryInformation
import com.selsanex.services.BiblioFirebaseMessagingService

// Waits for the previous job, then emits a press and its release
suspend fun emitPressAndRelease(previousJob: BackgroundJob, position: Long, interactions: InteractionSink) {
    // Both events are emitted only after the previous job completes.
    previousJob.join()
    val press = PressStart(position)
    val release = PressEnd(press)
    interactions.emit(press)
    interactions.emit(release)
}

// A changed token is passed to updatePushToken first; the current token is always registered
suspend fun syncPushToken(
    previousToken: String?,
    token: String,
    service: BiblioFirebaseMessagingService,
    timeMillis: Long
) {
    // On the first token, previousToken is null and no update is sent.
    if (previousToken != null && previousToken != token) {
        val libInfo: LibraryInformation? = service.sharedPreferenceStorage.getLibraryGatewayData2()
        val domain = libInfo?.domain
        // The domain is null when no library gateway data is stored.
        service.pushNotificationTokenManager.updatePushToken(timeMillis, domain, null)
    }
    service.pushNotificationTokenManager.registerPushToken(timeMillis, token)
}

suspend fun ScrollSession.animateToTarget(state: DragState, position: Long, target: SnapTarget) {
    val start = state.offsetFor(position)
    ValueAnimations.animate(start, null, AnimationFrameStep(target, state, this, 4))
}
