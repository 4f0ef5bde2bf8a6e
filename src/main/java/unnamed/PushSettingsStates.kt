package unnamed

/** The notification settings' states, as PushNotificationSettingsViewModel publishes them; [PreferencesSuccess] holds the loaded preferences. */
abstract class PreferencesResult

/** Nothing asked yet (the device has not allowed notifications). */
object PushSettingsInitialState : PreferencesResult()

object PushSettingsLoading : PreferencesResult()

/** The library offers no push settings: [message] says so. */
data class PushSettingsError(val message: String) : PreferencesResult()

/**
 * A request for the patron's push preferences, by variant: 0 reads them for [accountId] at the
 * library [domain] (E33).
 */
class PreferencesRequestLambda(
    val manager: LoginInteractor,
    val accountId: Long,
    val token: String,
    val domain: String,
    val variant: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = (manager.provider.get() as PushNotificationApi).getPreferences(accountId, domain)
}

/** A view model's coroutine, by role: 22 loads the patron's push preferences (PushNotificationSyncLambda). */
class SharedCoroutineTask(val owner: Any, val continuation: kotlin.coroutines.Continuation<*>?, val role: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        PushNotificationSyncLambda(owner as PushNotificationSettingsViewModel).invoke(scope)
    }
}
