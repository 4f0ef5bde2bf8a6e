package unnamed

/**
 * Maps a [GatewayError] to an [ApiError]: status codes found in [errorMessages] get that message,
 * a 409 becomes a [ConflictError] carrying the existing item's id, everything else gets
 * [defaultMessage].
 */
open class ErrorMapper(
    private val errorMessages: Map<Int, String> = emptyMap(),
    private val defaultMessage: String? = null,
) {
    open fun mapError(error: GatewayError): Any {
        if (error is HttpFailure) {
            val message = errorMessages[error.code]
            if (error.code == 409) {
                return ConflictError(error.code, message, error.data?.message, error.data?.metaDataId)
            }
            if (message != null) {
                return ApiError(message)
            }
        }
        return ApiError(defaultMessage)
    }
}
