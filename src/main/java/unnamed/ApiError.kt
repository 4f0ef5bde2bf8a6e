package unnamed

/** A failed request as the UI sees it: [errorKey] is the message (or its key) to show. */
open class ApiError(val errorKey: String? = null) {
    /** The message key, as sign-in callers compare it. */
    val code: String? get() = errorKey

    override fun toString(): String = errorKey ?: ""

    companion object {
        /** The library's text for [error]'s key (the key itself when the library has none). */
        fun message(error: ApiError, strings: StringsDataSource): String = strings.getString(error.errorKey.orEmpty())
    }
}
