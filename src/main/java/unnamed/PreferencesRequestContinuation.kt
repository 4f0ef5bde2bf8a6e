/*
 * Suspend function that sends an account update to the API service, choosing submitString or
 * submitPreferences by variant. The payload is cast to the type the chosen call takes, so a
 * mismatched payload throws ClassCastException.
 */
package unnamed

import com.selsanex.core.datamodels.pushnotifications.UpdatePreferencesRequest

class PreferencesRequestContinuation(
    val loginInteractor: LoginInteractor,
    val accountId: Long,
    val accessToken: String,
    val payload: Any,
    val variant: Int
) : suspend () -> Any? {
    // variant 0 carries a String payload, every other variant an UpdatePreferencesRequest
    override suspend fun invoke(): Any? = when (variant) {
        0 -> loginInteractor.apiService.submitString(accountId, accessToken, payload as String)
        else -> loginInteractor.apiService.submitPreferences(accountId, accessToken, payload as UpdatePreferencesRequest)
    }
}
