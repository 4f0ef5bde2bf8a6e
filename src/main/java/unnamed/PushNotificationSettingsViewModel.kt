package unnamed

import com.selsanex.core.datamodels.PushNotifications
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class PushNotificationSettingsViewModel(
    private val libraryInformationProvider: LibraryInformationProvider,
    private val pushNotificationManager: PushNotificationManager,
    private val sharedPreferenceStorage: SharedPreferenceStorage,
    private val stringsDataSource: StringsDataSource,
    featureFlagProvider: FeatureFlagProvider
) : BaseViewModel(), StringsDataSource by stringsDataSource {

    private val _state = MutableStateFlow<Any>(PushSettingsInitialState)
    val state = _state.asStateFlow()

    private val _token = MutableStateFlow<String?>(null)
    val token = _token.asStateFlow()

    private val _syncEnabled = MutableStateFlow(false)

    init {
        // Token registration starts as soon as the view model is created.
        viewModelScope.launch { syncPushToken() }
    }

    private suspend fun syncPushToken() {
        val token = sharedPreferenceStorage.getPushNotificationToken()
        if (token != null) {
            val userId = sharedPreferenceStorage.getCurrentUserId()
            // Registers only when a token is stored and the user id is positive. Otherwise nothing
            // happens.
            if (userId > 0L) {
                (pushNotificationManager as PushNotificationManagerImpl).registerPushToken(userId = userId, pushToken = token)
            }
        }
    }

    /**
     * Returns null when map2 is null. Keys follow map2's order, and only an exact "enabled" gives
     * true. For example, map {a="enabled", b="off"} with map2 keys {a, c} gives {a=true, c=false}.
     */
    private fun mergeEnabledFlags(
        map: Map<String, String>,
        map2: Map<String, *>?
    ): LinkedHashMap<String, Boolean>? {
        if (map2 == null) {
            return null
        }
        val kSet = map2.keys
        val result = LinkedHashMap<String, Boolean>()
        for (obj in kSet) {
            result.put(obj, map.get(obj) == "enabled")
        }
        return result
    }

    private fun mergeNotifications(
        pushNotifications: PushNotifications,
        pushNotifications2: PushNotifications
    ): PushNotifications {

        // The master switch comes from the first settings only. For example, first {x=true,
        // y=false} and second {} give {x=false}.
        val enabled = pushNotifications.enabled
        // Only entries switched on in the first settings are kept; their values come from the second.
        val borrowing = pushNotifications.borrowing?.filterValues { it }?.mapValues { (key, _) ->
            pushNotifications2.borrowing?.get(key = key) ?: false
        }

        val libraryCard = pushNotifications.libraryCard?.filterValues { it }?.mapValues { (key, _) ->
            pushNotifications2.libraryCard?.get(key = key) ?: false
        }

        val autoRenewal = pushNotifications.autoRenewal?.filterValues { it }?.mapValues { (key, _) ->
            pushNotifications2.autoRenewal?.get(key = key) ?: false
        }

        return PushNotifications(
            enabled = enabled,
            borrowing = borrowing,
            libraryCard = libraryCard,
            autoRenewal = autoRenewal
        )
    }

    fun setSyncEnabled(enabled: Boolean) {
        val value = _syncEnabled.value
        _syncEnabled.value = enabled
        // Launches only on a false-to-true change, so repeated true calls start nothing new.
        if (enabled && !value) {
            viewModelScope.launch(block = SharedCoroutineTask(this, null, 22))
        }
    }
}
