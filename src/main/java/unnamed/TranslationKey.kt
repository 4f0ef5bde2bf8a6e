package unnamed

/** Keys of the web page screens' own texts among the library's localized messages. */
enum class TranslationKey(val key: String) {
    SHARE_TITLE("shareTitle"),
}
