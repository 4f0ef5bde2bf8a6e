package unnamed

/**
 * Keys of the error texts in the library's localized messages. An error carries the key; the
 * screen that shows it looks the text up.
 */
enum class ErrorMessageKey(val key: String) {
    ERROR("error"),
    LOGIN_ERROR("loginError"),
    UNAUTHORIZED_ERROR("unauthorizedError"),
    INVALID_LOGIN_CREDENTIALS("invalidLoginCredentials"),
    UNDER_MAINTENANCE_ERROR("underMaintenanceError"),
    CONFLICT_ERROR("conflictError"),
    MAX_CARD_ADDED("maxCardAdded"),
    SAME_CARD_ADDED_MESSAGE("sameCardAddedMessage"),
    SWITCH_CARD_ERROR_MESSAGE("switchCardErrorMessage"),
    SWITCH_CARD_INVALID_CREDENTIALS_ERROR("switchCardInvalidCredentialsError"),
    SWITCH_CARD_INVALID_CREDENTIALS_ERROR_TITLE("switchCardInvalidCredentialsErrorTitle");

    fun message(): String = key

    fun code(): String = key

    /** The key, as the sign-in screen's error dialog reads it. */
    val code: String get() = key
}
