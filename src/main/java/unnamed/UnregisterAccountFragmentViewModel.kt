package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.selsanex.core.datamodels.Outcome
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.NavigationFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The unregister screen (UnregisterAccountFragment; UnregisterAccountViewModel.kt holds another
 * version of this class): its texts, the signed-in patron's card, and unregistering, which drops
 * this device's registrations at the server (E3), signs the patron out and opens onboarding.
 */
class UnregisterAccountViewModel(
    private val stringsDataSource: StringsDataSource,
    dismissActionDescriptionProvider: Formatter,
    private val sharedPreferenceStorage: SharedPreferenceStorage,
    private val userSessionManager: LibraryCardRepository,
    private val unregisterManager: UnregisterManagerImpl,
) : ViewModel(), Formatter by dismissActionDescriptionProvider {
    val settingsHeaderTitle = MutableStateFlow(stringsDataSource.getString(SettingsKey.UNREGISTER_ACCOUNT.key))
    val unregisterQuestion = MutableStateFlow(stringsDataSource.getString(UnregisterAccountKey.QUESTION.key))
    val messageTextView = MutableStateFlow(stringsDataSource.getString(UnregisterAccountKey.MESSAGE.key))
    val unregisterButton = MutableStateFlow(stringsDataSource.getString(UnregisterAccountKey.BUTTON.key))
    val privacyStatementButton = MutableStateFlow(stringsDataSource.getString(UnregisterAccountKey.PRIVACY_STATEMENT.key))
    val isUserCardVisible = MutableStateFlow(userSessionManager.isSignedIn())
    val userCardName = MutableLiveData(sharedPreferenceStorage.userDisplayName.orEmpty())
    val accountRemovedEvent = MutableLiveData<Unit>()
    val isDataLoadingVisible = MutableLiveData(false)
    val navigationTask = MutableLiveData<NavDirections>()

    /** The card shown again after a card or account change elsewhere. */
    fun updateAccount() {
        isUserCardVisible.value = userSessionManager.isSignedIn()
        userCardName.value = sharedPreferenceStorage.userDisplayName.orEmpty()
    }

    /** The library's privacy page, as the about screen's privacy row opens it. */
    fun openPrivacyStatement() {
        navigationTask.value = ToSettingsWebView(stringsDataSource.getString(SettingsKey.PRIVACY.key), NavigationFlow.SETTINGS_PRIVACY, false)
    }

    /** Unregisters at the server; only when it agrees is the patron signed out and onboarding opened. */
    fun removeAccount() {
        isDataLoadingVisible.value = true
        viewModelScope.launch {
            val outcome = unregisterManager.safeApiCall({ unregisterManager.unregisterDevice() })
            if (outcome !is Outcome.Error) {
                userSessionManager.logout()
                accountRemovedEvent.value = Unit
                navigationTask.value = ActionDirections(R.id.to_onboarding)
            }
            isDataLoadingVisible.value = false
        }
    }

    /** The shown card's tap: the patron's library cards, opened for this screen (presenter UNREGISTER). */
    fun callUs() {
        navigationTask.value = ActionDirections(ViewIds.to_libraryCard, Presenter.UNREGISTER)
    }
}
