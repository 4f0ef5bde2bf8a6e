package unnamed

/** UI text by key, from the library gateway's localizations.messages. */
interface StringsDataSource {
    fun getString(key: String): String
}
