package unnamed

/** Keys of the PIN-reset screen's error texts in the library's localized messages. */
enum class PasswordResetError(private val key: String) {
    USER_NOT_FOUND_PASSWORD_RESET("userNotFoundPasswordReset"),
    UNDER_MAINTENANCE_ERROR("underMaintenanceError"),
    FORGOT_PIN_ERROR("forgotPinError");

    fun key(): String = key
}

/** Keys of the PIN-reset screen's texts. */
enum class ForgotPasswordKey(val key: String) {
    TITLE("forgotPinTitle"),
    CONTENT("forgotPinContent"),
    HINT("forgotPinHint"),
    CONTINUE("forgotPinContinue"),
    SUCCESS("forgotPinSuccess"),
    SUCCESS_LINK("forgotPinSuccessLink"),
}
