package unnamed

/** Keys of the sign-in screen's texts in the library's localized messages. */
enum class LoginStringKey(val key: String) {
    TITLE("loginTitle"),
    USERNAME("loginUsername"),
    PASSWORD("loginPassword"),
    FORGOT_PIN("loginForgotPin"),
    SCAN_CARD("loginScanCard"),
}
