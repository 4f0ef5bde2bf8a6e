package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.selsanex.core.datamodels.Branding
import javax.inject.Inject

/**
 * The PIN-reset screen: its texts, the library's brand colour, and the reset request's loading,
 * error and success states.
 */
class PasswordViewModel @Inject constructor(
    val stringsDataSource: StringsDataSource,
    val loginManager: LoginInteractor,
    private val dismissActionDescriptionProvider: Formatter,
    private val libraryInformationProvider: LibraryInformationProvider,
) : BaseViewModel(),
    Formatter by dismissActionDescriptionProvider {
    val loadingState = MutableLiveData(LoadingState.ProgressBar(false))
    val loadingStateLiveData: LiveData<LoadingState.ProgressBar> = loadingState

    val errorState = MutableLiveData<ResetError>()
    val errorStateLiveData: LiveData<ResetError> = errorState

    val successState = MutableLiveData<ValueHolder>()
    val successStateLiveData: LiveData<ValueHolder> = successState

    /** The toolbar's title. */
    val passwordStrengthState = lazy { stringsDataSource.getString(ForgotPasswordKey.TITLE.key) }

    /** The text above the field. */
    val passwordRulesState = lazy { stringsDataSource.getString(ForgotPasswordKey.CONTENT.key) }

    /** The field's hint. */
    val passwordMatchState = lazy { stringsDataSource.getString(ForgotPasswordKey.HINT.key) }

    /** The button's label. */
    val submitEnabledState = lazy { stringsDataSource.getString(ForgotPasswordKey.CONTINUE.key) }

    /** The library's branding, for the button's colour. */
    val passwordHintState = lazy<Branding?> { libraryInformationProvider.libraryInformation?.branding }

    /** The card number, username or email typed in the field. */
    var accountIdentifier: String = ""

    /** Asks for a PIN reset, then shows the success screen once it is sent. */
    suspend fun sendForgotPasswordCall(context: Context, navController: NavController) {
        loadingState.value = LoadingState.ProgressBar(true)
        PinResetCoroutine(this, accountIdentifier.trim())
        if (successState.value != null) {
            navController.navigate(ViewIds.to_forgotPasswordSuccessFragment)
        }
    }
}

/** Why the reset failed, as the field shows it. */
data class ResetError(val message: String?)
