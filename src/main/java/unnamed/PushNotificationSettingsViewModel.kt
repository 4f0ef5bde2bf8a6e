package unnamed

import com.selsanex.core.datamodels.LibraryInformation
import com.selsanex.core.datamodels.PushNotifications
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import unnamed.LoginInteractor as PushNotificationManager
import unnamed.LoginInteractor as PushNotificationManagerImpl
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
                (pushNotificationManager as PushNotificationManagerImpl).registerPushToken(libraryCardId = userId, pushToken = token)
            }
        }
    }

    fun setSyncEnabled(enabled: Boolean) {
        val value = _syncEnabled.value
        _syncEnabled.value = enabled
        // Launches only on a false-to-true change, so repeated true calls start nothing new.
        if (enabled && !value) {
            viewModelScope.launch(block = SharedCoroutineTask(this, null, 22))
        }
    }

    /** The preferences screen's state (PushSettingsLoading, PushSettingsError or PreferencesSuccess), as the sync and the toggles publish it. */
    val stateFlow get() = _state
    val uiState get() = _state

    /** A toggle that could not be saved: the message to show. */
    val errorMessage = MutableStateFlow<String?>(null)

    /** The session the push preference calls are made for. */
    val session get() = sharedPreferenceStorage
    val manager get() = pushNotificationManager
    val repository get() = pushNotificationManager
    val strings get() = stringsDataSource
    val libraryInformation: LibraryInformation? get() = libraryInformationProvider.libraryInformation

    /** Whether the library offers push notifications, so that the screen shows its toggles. */
    val showNotificationToggle: LiveData<Boolean> = MutableLiveData(featureFlagProvider.isEnabled(LibraryFeature.PUSH_NOTIFICATIONS))

    /** The device lets the app notify: the patron's preferences are read from the library then. */
    fun setPermissionGranted(granted: Boolean) {
        setSyncEnabled(granted)
    }

    /** Reads the library's information again, for a session that has lost its card. */
    suspend fun refreshSession() {
        libraryInformationProvider.fetchLibraryInformation()
    }

    /** One notification type switched on or off by the patron: saved at the library. */
    fun onPreferenceToggled(key: String, enabled: Boolean) {
        viewModelScope.launch(block = NotificationPreferencesUpdater(this, key, enabled))
    }

    companion object {
        /**
         * Returns null when map2 is null. Keys follow map2's order, and only an exact "enabled" gives
         * true. For example, map {a="enabled", b="off"} with map2 keys {a, c} gives {a=true, c=false}.
         */
        fun mergeEnabledFlags(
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

        fun mergeNotifications(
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
    }
}
