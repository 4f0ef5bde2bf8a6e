package unnamed

/** Why a checkout failed, as [ErrorCodeMapper] gives it. */
interface CheckoutError

/** The server failed or could not be reached. */
data object ServerError : CheckoutError

/** A failure shown by the library's text for [messageKey]. */
data class LocalizedError(val messageKey: String) : CheckoutError

/** A failure shown by the server's own [message]. */
data class MessageError(val message: String) : CheckoutError
