package unnamed

/** The text to show for a failed call's error: its message key looked up, else the generic error. */
fun Any.getErrorHeader(strings: StringsDataSource): String =
    strings.getString((this as? ApiError)?.errorKey ?: ErrorMessageKey.ERROR.key)

/** Whether asking again cannot help: the server refused the call itself (a 4xx answer). */
fun Any.isNonRetryable(): Boolean = this is HttpFailure && code in 400..499
