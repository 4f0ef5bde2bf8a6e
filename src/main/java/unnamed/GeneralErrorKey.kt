package unnamed

/** Keys of general failure texts in the library's messages. */
enum class GeneralErrorKey(val key: String) {
    SERVER_ERROR("generalServerError");

    fun message(): String = key
}
