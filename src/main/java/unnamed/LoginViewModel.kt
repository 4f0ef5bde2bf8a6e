package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selsanex.core.datamodels.Branding
import com.selsanex.core.datamodels.LibraryInformation
import com.selsanex.network.apicalls.login.NavigationTransition
import java.util.Locale
import kotlinx.coroutines.launch

class LoginViewModel(
    val stringsDataSource: StringsDataSource,
    private val userSessionManager: LibraryCardRepository,
    private val credentialStorage: CredentialStorage,
    val sharedPreferenceStorage: SharedPreferenceStorage,
    private val dismissActionDescriptionProvider: Formatter,
    val libraryInformationProvider: LibraryInformationProvider
) : BaseViewModel(),
    Formatter {
    private var loggingIn = false


    val resultLiveData = MutableLiveData<SessionResult>()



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

    /** The registration page's title. */
    val toolbarTitle = lazy { stringsDataSource.getString(LoginStringKey.TITLE.key) }

    /** The registration page's address gets the library's language, as the web pages do. */
    val urlSettings = object : LocaleProvider {
        override fun getLocale(): Locale? = Locale.forLanguageTag(stringsDataSource.getLocaleTag())
    }

    /** The hosts the registration page may open inside the app (the library's whitelist). */
    val webWhitelistEntryProvider = object : WebWhitelistEntryProvider {
        override val libraryInformationHolder: LiveData<LibraryInformation?> =
            MutableLiveData(libraryInformationProvider.libraryInformation)
    }

    /** The registration page is hidden while it loads. */
    fun onPageLoadStateChanged(loading: Boolean) {
        isLoadingLiveData.value = loading
    }

    /** The sign-in failure that [error] stands for. */
    fun createError(error: LoginError): SessionResult = LoginFailure(ApiError(error.messageKey.code()))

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

    /**
     * Formats the specified dismiss action into a human-readable string.
     */
    override fun format(action: DismissAction): String {
        return this.dismissActionDescriptionProvider.format(action)
    }

    /**
     * Every dialog uses ErrorType.ERROR's code as its third parameter, whatever errorType is
     * passed.
     */
    fun createErrorState(errorType: ErrorMessageKey): DialogModel {
        return DialogFactory.createDialog(
            ErrorInfo(errorType.code, 4, ErrorMessageKey.ERROR.code), stringsDataSource
        )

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

    /**
     * The screen the sign-in opened (PIN reset, no card, scanner) has closed and the patron is back
     * here: its navigation is done and is not sent again to a new view.
     */
    fun onForgotPasswordSuccessClicked() {
        navigationLiveData.value = null
    }

    fun onNoCardSuccessClicked() {
        navigationLiveData.value = null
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

/** Why the registration page could not be opened. */
enum class LoginError(val messageKey: ErrorMessageKey) {
    UNKNOWN_LOAD_ERROR(ErrorMessageKey.ERROR),
}
