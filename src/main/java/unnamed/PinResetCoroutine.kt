package unnamed

import com.selsanex.core.datamodels.Outcome

/**
 * Loading is cleared before the outcome is inspected, so it ends even when the response has no
 * body and no other state is set.
 */
suspend fun PinResetCoroutine(viewModel: PasswordViewModel, accountIdentifier: String) {
    val loginManager = viewModel.loginManager as LoginInteractor
    // The not-found message is formatted for the login locale, while the maintenance message is
    // passed as a bare key.
    val notFoundMessage = StringUtils.format(
        PasswordResetError.USER_NOT_FOUND_PASSWORD_RESET.key(),
        (loginManager.localeSource as LocaleRepository).locale
    )
    val request = Request(loginManager, accountIdentifier, null, 9)
    // HTTP status codes that get their own error message
    val errorMessages = mapOf(404 to notFoundMessage, 503 to PasswordResetError.UNDER_MAINTENANCE_ERROR.key())
    val forgotPinError = PasswordResetError.FORGOT_PIN_ERROR.key()
    val outcome = loginManager.executeAndMap(request, ErrorMapper(errorMessages, forgotPinError, 2))
    viewModel.loadingState.value = false
    when (outcome) {
        is Outcome.Success -> viewModel.successState.value = ValueHolder(ResetStatus.SUCCESS)
        is Outcome.Error -> viewModel.errorState.value = ErrorUtils.toErrorState(outcome.value as ErrorResponse, viewModel.stringsDataSource)
        is Outcome.SuccessWithNoResponseBody -> {}
    }
}
