package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.Branding
import com.selsanex.network.apicalls.login.NavigationTransition
import kotlinx.coroutines.launch

class LoginViewModel(
    val stringsDataSource: StringsDataSource,
    private val userSessionManager: LibraryCardRepository,
    private val credentialStorage: CredentialStorage,
    private val sharedPreferenceStorage: SharedPreferenceStorage,
    val libraryInformationProvider: LibraryInformationProvider
) : BaseViewModel() {
    private var loggingIn = false


    private val resultLiveData = MutableLiveData<SessionResult>()



    /**
     * The public fields refer to the same wrappers as the private ones, so values set through the
     * private names reach observers of these.
     */
    val result = resultLiveData



    /**
     * isLoading starts at false, while the other wrappers start without a value.
     */
    private val isLoadingLiveData = MutableLiveData(false)


    val isLoading: LiveData<Boolean> = isLoadingLiveData



    private val errorLiveData = MutableLiveData<SessionResult>()


    val error = errorLiveData



    private val navigationLiveData = MutableLiveData<LoginNavigation>()


    val navigation = navigationLiveData



    /** Where the sign-in was opened from; the repository records it with the sign-in. */
    var navigationTransition: NavigationTransition? = null

    val screenTitle = lazy { stringsDataSource.getString(LoginStringKey.TITLE.key) }
    val usernameLabel = lazy { stringsDataSource.getString(LoginStringKey.USERNAME.key) }
    val passwordLabel = lazy { stringsDataSource.getString(LoginStringKey.PASSWORD.key) }
    val barcodeContentDescription = lazy { stringsDataSource.getString(LoginStringKey.SCAN_CARD.key) }
    val forgotPinText = lazy { stringsDataSource.getString(LoginStringKey.FORGOT_PIN.key) }
    val loginText = lazy { stringsDataSource.getString(StringKey.LOGIN.key) }
    val noLibraryCardText = lazy { stringsDataSource.getString(StringKey.NO_LIBRARY_CARD.key) }

    /** The library's brand colours for the sign-in button. */
    val branding: LiveData<Branding?> = MutableLiveData(libraryInformationProvider.libraryInformation?.branding)

    /** One event per successful sign-in; the screen marks it handled. */
    val loginSuccess = MutableLiveData<LoginUiEvent>()

    /** One event per failed sign-in. */
    val showError = MutableLiveData<LoginUiEvent>()

    /** The scanned card's number, for the username field. */
    val scannedBarcode = MutableLiveData<String>()

    /** The registration page the web view loads (from the login's forceRedirectURL). */
    val registrationUrl = MutableLiveData<String>()

    /** The new patron's credentials, kept while the registration page is open. */
    var username: String? = null
    var password: String? = null

    /** Set once the registration page reports success and the sign-in starts. */
    var isLoggingIn = false

    /** Signs the newly registered patron in and posts the outcome as [performLogin] does. */
    suspend fun login(username: String, password: String, transition: NavigationTransition) {
        isLoadingLiveData.value = true
        val result = userSessionManager.loginAndUpdateState(username, password, transition)
        isLoadingLiveData.value = false
        resultLiveData.value = result
        if (result !is SessionSuccess) errorLiveData.value = result
    }

    /**
     * Signs in with the card number or username and PIN. A second call while one is running is
     * dropped.
     */
    fun performLogin(userName: String, pin: String) {
        if (loggingIn) return
        loggingIn = true
        isLoadingLiveData.value = true
        viewModelScope.launch {
            val result = userSessionManager.loginAndUpdateState(
                userName.trim(),
                pin,
                navigationTransition ?: NavigationTransition.FROM_ONBOARDING
            )
            loggingIn = false
            isLoadingLiveData.value = false
            resultLiveData.value = result
            // From the card screen a right PIN answers LoginPrompt: the card was added beside the
            // signed-in one, and the screen closes as after a sign-in.
            if (result is SessionSuccess || result is LoginPrompt) {
                loginSuccess.value = LoginUiEvent()
            } else {
                errorLiveData.value = result
                showError.value = LoginUiEvent()
            }
        }
    }

    fun fillBarcodeTextFields(barcode: String) {
        scannedBarcode.value = barcode
    }

    fun onForgotPasswordClicked() {
        navigationLiveData.value = LoginNavigation.FORGOT_PASSWORD
    }

    fun onNoCardClicked() {
        navigationLiveData.value = LoginNavigation.NO_LIBRARY_CARD
    }

    fun onScanCardClicked() {
        navigationLiveData.value = LoginNavigation.SCAN_CARD
    }

    fun onDialogClosed() {
        navigationLiveData.value = LoginNavigation.CLOSE
    }

    fun onForgotPasswordSuccessClicked() {
        navigationLiveData.value = LoginNavigation.CLOSE
    }

    fun onNoCardSuccessClicked() {
        navigationLiveData.value = LoginNavigation.CLOSE
    }
}

/** A one-time event: the first observer to see it sets handled. */
class LoginUiEvent {
    var handled = false
}

/** Where the sign-in screen goes next. */
enum class LoginNavigation {
    FORGOT_PASSWORD,
    NO_LIBRARY_CARD,
    SCAN_CARD,
    CLOSE,
}
