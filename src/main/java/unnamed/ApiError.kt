package unnamed

/** A failed request as the UI sees it: [errorKey] is the message (or its key) to show. */
open class ApiError(val errorKey: String? = null) {
    override fun toString(): String = errorKey ?: ""
}
