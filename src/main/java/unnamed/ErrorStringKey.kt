package unnamed

/** Error texts by key. */
enum class ErrorStringKey(private val key: String) {
    GENERIC_ERROR("genericError");

    fun key(): String = key
}
