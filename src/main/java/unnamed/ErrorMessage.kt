package unnamed

/** A failed lookup of [barcode] with the [message] to show. */
data class ErrorMessage(val message: String, val barcode: String, val code: ErrorCode)
