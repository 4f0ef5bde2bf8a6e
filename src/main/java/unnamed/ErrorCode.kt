package unnamed

/** Why a barcode lookup for checkout failed. */
enum class ErrorCode {
    BIB_SEARCH_API_FAILED,
    BIB_NOT_FOUND,
    GENERIC_ERROR;

    /** The key of the library's message for this error (its general error text). */
    val messageId: String get() = ErrorMessageKey.ERROR.key
}
