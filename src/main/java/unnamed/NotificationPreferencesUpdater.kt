/*
 * Toggles one push-notification preference optimistically. It first publishes a copy of the
 * current success state with that preference changed, then sends the change to the server through
 * the login interactor. If no barcode is stored or the request returns an error, finish restores
 * the earlier state and publishes the error's message. Nothing happens when the current UI state
 * is not a success state.
 */
package unnamed

import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.PushNotifications
import com.selsanex.core.datamodels.pushnotifications.UpdatePreferencesRequest
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ApiError as ErrorDetail
import unnamed.PushNotificationSettingsViewModel as NotificationPreferencesHolder

internal class NotificationPreferencesUpdater(
    val owner: NotificationPreferencesHolder,
    val key: String,
    val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val holder = owner
        val state = holder.strings
        val stateHolder = holder.uiState
        val currentState = stateHolder.value as? PreferencesSuccess ?: return

        // Only entries named key change in each category, and a null category stays null; e.g. key
        // "due", enabled false turns {due=true, hold=true} into {due=false, hold=false}? No: into
        // {due=false, hold=true}. The top-level enabled flag is copied as is.
        val newNotifications = PushNotifications(
            currentState.preferences.enabled,
            currentState.preferences.borrowing?.mapValues { (k, v) ->
                if (k == key) enabled else v
            },
            currentState.preferences.libraryCard?.mapValues { (k, v) ->
                if (k == key) enabled else v
            },
            currentState.preferences.autoRenewal?.mapValues { (k, v) ->
                if (k == key) enabled else v
            }
        )

        stateHolder.value = PreferencesSuccess(newNotifications.sanitize(state))

        // The server receives the value as the word "enabled" or "disabled" in a single-entry map
        // keyed by the preference name.
        val updateMap = Collections.singletonMap(key, if (enabled) "enabled" else "disabled")

        val loginInteractor = holder.repository as LoginInteractor
        val sessionState = loginInteractor.sessionState
        // The barcode is sent as the access token; without one the optimistic change is rolled
        // back with a generic server error.
        val accessToken = sessionState.accountBarcode ?: run {
            finish(Outcome.Error(ErrorDetail("serverErrorMessage")), stateHolder, holder, currentState, state)
            return
        }
        val accountId = sessionState.accountId
        val domain = sessionState.libraryGatewayData?.domain.orEmpty()

        // Variant 1 makes the continuation call submitPreferences with this request.
        val preferencesRequest = PreferencesRequestContinuation(loginInteractor, accountId, accessToken, UpdatePreferencesRequest(domain, updateMap), 1)
        val outcome = loginInteractor.performRequest(
            preferencesRequest,
            loginInteractor.provider.get()
        ) as Outcome<*, *>
        finish(outcome, stateHolder, holder, currentState, state)
    }

    // on failure the previous preferences are restored and the error message is published
    private fun finish(
        outcome: Outcome<*, *>,
        stateHolder: MutableStateFlow<Any>,
        holder: NotificationPreferencesHolder,
        previousState: PreferencesSuccess,
        strings: StringsDataSource
    ) {
        // A success outcome leaves the optimistic state in place.
        if (outcome is Outcome.Error<*>) {
            stateHolder.value = previousState
            val message = ErrorDetail.message(outcome.value as ErrorDetail, strings)
            holder.errorMessage.value = message
        }
    }
}
