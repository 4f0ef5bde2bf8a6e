package unnamed

import com.selsanex.core.datamodels.Outcome
import com.selsanex.core.datamodels.requestmodel.PinResetRequest

/**
 * Loading is cleared before the outcome is inspected, so it ends even when the response has no
 * body and no other state is set.
 */
suspend fun PinResetCoroutine(viewModel: PasswordViewModel, accountIdentifier: String) {
    val loginManager = viewModel.loginManager
    // The not-found and maintenance messages are looked up under their own keys.
    val notFoundMessage = PasswordResetError.USER_NOT_FOUND_PASSWORD_RESET.key()
    // HTTP status codes that get their own error message
    val errorMessages = mapOf(404 to notFoundMessage, 503 to PasswordResetError.UNDER_MAINTENANCE_ERROR.key())
    val forgotPinError = PasswordResetError.FORGOT_PIN_ERROR.key()
    val outcome = loginManager.safeApiCall({ loginManager.apiService.resetPin(PinResetRequest(accountIdentifier)) }, ErrorMapper(errorMessages, forgotPinError))
    viewModel.loadingState.value = LoadingState.ProgressBar(false)
    when (outcome) {
        is Outcome.Success, is Outcome.SuccessWithNoResponseBody -> viewModel.successState.value = ValueHolder(ResetStatus.SUCCESS)
        is Outcome.Error -> viewModel.errorState.value = ResetError((outcome.value as? ApiError)?.errorKey?.let { viewModel.stringsDataSource.getString(it) })
    }
}

/** What a PIN reset gave. */
enum class ResetStatus { SUCCESS }
