package unnamed

/**
 * Maps a failed checkout to a [CheckoutError]: a 409 to a [ConflictError] with the server's
 * message, a code in [errorMessages] to its message key, another answer with a server message to
 * that message, anything else to [ServerError].
 */
class ErrorCodeMapper(private val errorMessages: Map<Int, String>) : ErrorMapper(errorMessages) {
    override fun mapError(error: GatewayError): Any {
        if (error is HttpFailure) {
            if (error.code == 409) {
                return super.mapError(error)
            }
            errorMessages[error.code]?.let { return LocalizedError(it) }
            error.data?.message?.let { return MessageError(it) }
        }
        return ServerError
    }
}
