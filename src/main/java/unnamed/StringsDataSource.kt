package unnamed

/**
 * UI text by key, from the library gateway's localizations.messages. Parameters in a text are
 * written `{name}`.
 */
interface StringsDataSource {
    /** The text for [key], or the key itself when the library has none. */
    fun getString(key: String): String

    /** The text for [key], or [default] when the library has none. */
    fun getStringOrDefault(key: String, default: String): String?

    /** The text for [key] with its parameter replaced by [argument]. */
    fun getFormattedString(key: String, argument: String): String

    /** The text for [key] with each `{name}` replaced from [arguments]. */
    fun getFormattedString(key: String, arguments: Map<String, String>): String

    /** The plural form for [count] (keys by [PluralCategory]), with `{count}` filled in. */
    fun getFormattedString(map: HashMap<*, *>, count: Int): String

    /** The plural form for [count] (keys by [PluralCategory]). */
    fun getQuantityString(map: HashMap<*, *>, i: Int): String

    fun getPluralString(map: Map<*, *>, count: Int): String

    /** The plural form for a star rating: none, half a star, one, or more. */
    fun pluralString(map: Map<*, *>, rating: Float): String

    fun localize(key: String): String

    fun translate(key: String): String

    /** A library link template [key] with `{name}` filled in from the library's path parameters. */
    fun getLibraryString(key: String, libraryPathMapType: String): String

    /** The language the library's texts are in, e.g. "en". */
    fun getLanguage(): String

    /** The language tag of the library's texts, e.g. "en-CA". */
    fun getLocaleTag(): String
}

/** The text for [key] with each `{name}` replaced from [arguments]; a null value leaves it empty. */
fun StringsDataSource.format(key: String, arguments: Map<String, String?>): String =
    arguments.entries.fold(getString(key)) { text, (name, value) -> text.replace("{$name}", value ?: "") }
