package unnamed

import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.PushNotifications
import com.selsanex.core.datamodels.pushnotifications.Preferences
import kotlinx.coroutines.CoroutineScope
import unnamed.LoginInteractor as PushNotificationsManager
import unnamed.PushNotificationSettingsViewModel as PushNotificationSettingsModel

/**
 * Loads the push notification preferences and publishes them to the owner's state flow:
 *  - a loading state first; the session is refreshed when there is no auth token,
 *  - an error state when the library information has no push notification settings,
 *  - on success, the library's notification types merged with the stored preferences,
 *  - on error or an empty response, every notification type the library offers switched on.
 */
internal class PushNotificationSyncLambda(
    private val owner: PushNotificationSettingsModel,
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        val stateFlow = owner.stateFlow
        // Loading is published before the first suspension, so observers see it before any result.
        stateFlow.value = PushSettingsLoading
        // The session is refreshed before library information is read, and only when no auth token
        // is present.
        if (owner.session.accountBarcode == null) owner.refreshSession()
        val incoming = owner.libraryInformation?.pushNotifications
        // A missing library information and a missing pushNotifications section both end here, and
        // the preferences service is not called.
        if (incoming == null) {
            stateFlow.value = PushSettingsError(owner.strings.getString(ErrorCode.GENERIC_ERROR.messageId))
            return Unit
        }
        val manager = owner.manager as PushNotificationsManager
        val session = manager.sessionState
        val token = session.accountBarcode
        // Without a token this yields an Error without calling the service, so the all-enabled
        // branch below handles it.
        val result: Outcome<*, *> = if (token == null) {
            Outcome.Error(ApiError("serverErrorMessage"))
        } else {
            val accountId = session.accountId
            val domain = session.libraryGatewayData?.domain ?: ""
            manager.callService(
                PreferencesRequestLambda(manager, accountId, token, domain, 0),
                manager.provider.get(),
            ) as Outcome<*, *>
        }
        // An error and an empty response body both lead to every offered type being switched on.
        when (result) {
            is Outcome.Success<*> -> {
                val preferences = (result.value as Preferences).preferences
                // Library information is read again after the service call. Any section missing
                // there passes null to applyPreferences.
                val current = owner.libraryInformation?.pushNotifications
                val merged = PushNotificationSettingsModel.mergeNotifications(
                    incoming,
                    PushNotifications(
                        "enabled",
                        PushNotificationSettingsModel.mergeEnabledFlags(preferences, current?.borrowing),
                        PushNotificationSettingsModel.mergeEnabledFlags(preferences, current?.libraryCard),
                        PushNotificationSettingsModel.mergeEnabledFlags(preferences, current?.autoRenewal),
                    ),
                )
                stateFlow.value = PreferencesSuccess(merged.sanitize(owner.strings))
            }

            is Outcome.Error<*>, Outcome.SuccessWithNoResponseBody -> {
                // Every notification type offered by the library, all switched on.
                val allEnabled = PushNotificationSettingsModel.mergeNotifications(
                    incoming,
                    PushNotifications(
                        "enabled",
                        incoming.borrowing?.mapValues { true },
                        incoming.libraryCard?.mapValues { true },
                        incoming.autoRenewal?.mapValues { true },
                    ),
                )
                stateFlow.value = PreferencesSuccess(allEnabled.sanitize(owner.strings))
                val allEnabledAgain = PushNotificationSettingsModel.mergeNotifications(
                    incoming,
                    PushNotifications(
                        "enabled",
                        incoming.borrowing?.mapValues { true },
                        incoming.libraryCard?.mapValues { true },
                        incoming.autoRenewal?.mapValues { true },
                    ),
                )
                stateFlow.value = PreferencesSuccess(allEnabledAgain.sanitize(owner.strings))
            }
        }
        return Unit
    }
}
