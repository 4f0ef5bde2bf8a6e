package unnamed

/** A sign-in error the card repository makes itself: the message key [code], its [type] and detail. */
class ErrorInfo(code: String, val type: Any, val message: String) : ApiError(code)
