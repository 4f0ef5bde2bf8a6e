/*
 * Serves the current library's localized texts, re-reading them from the provider on every call so
 * they follow whichever library information is loaded. Plain lookups fall back to the key itself.
 * The formatting methods resolve through getString before filling placeholders, and the plural
 * helpers pick a key by count or rating first.
 */
package unnamed

import java.util.Locale

/** Texts from the current library's gateway messages; a missing text falls back to its key. */
class GatewayStringsDataSource(private val provider: LibraryInformationProvider) : StringsDataSource {

    /**
     * Runs on construction, so the most recently built instance is the one StringKeyTexts uses.
     */
    init {
        StringKeyTexts.source = this
    }

    /**
     * With no library information loaded this map is empty, so every lookup returns its key
     * unchanged.
     */
    private val messages: Map<String, String>
        get() = provider.libraryInformation?.localizedMessages ?: emptyMap()

    override fun getString(key: String): String = messages[key] ?: key

    override fun getStringOrDefault(key: String, default: String): String? = messages[key] ?: default

    /**
     * PARAMETER matches any brace-wrapped letters, so every placeholder takes the same argument:
     * "{name} has {n}" with "Ann" becomes "Ann has Ann". escapeReplacement keeps a $ or backslash
     * in the argument literal.
     */
    override fun getFormattedString(key: String, argument: String): String =
        getString(key).replace(PARAMETER, Regex.escapeReplacement(argument))

    override fun getFormattedString(key: String, arguments: Map<String, String>): String = format(key, arguments)

    override fun getFormattedString(map: HashMap<*, *>, count: Int): String =
        getQuantityString(map, count).replace("{count}", count.toString())

    override fun getQuantityString(map: HashMap<*, *>, i: Int): String = getPluralString(map, i)

    /** 0 takes ZERO, 1 takes ONE, anything else OTHER; a missing form falls back to OTHER. */
    override fun getPluralString(map: Map<*, *>, count: Int): String {
        val category = when (count) {
            0 -> PluralCategory.ZERO
            1 -> PluralCategory.ONE
            else -> PluralCategory.OTHER
        }
        // A map with neither the chosen category nor OTHER yields an empty string.
        val key = (map[category] ?: map[PluralCategory.OTHER]) as String? ?: return ""
        return getString(key).replace("{count}", count.toString())
    }

    /** 0 takes ZERO, 0.5 ZERO_HALF, 1 ONE and more OTHER; `{rating}` is filled in. */
    override fun pluralString(map: Map<*, *>, rating: Float): String {
        val category = when {
            rating == 0f -> PluralCategory.ZERO
            // Every rating above 0 and below 1 lands here, not only 0.5: 0.3 takes ZERO_HALF, and
            // so does a negative rating.
            rating < 1f -> PluralCategory.ZERO_HALF
            rating == 1f -> PluralCategory.ONE
            else -> PluralCategory.OTHER
        }
        val key = (map[category] ?: map[PluralCategory.OTHER]) as String? ?: return ""
        return getString(key).replace("{rating}", rating.toString())
    }

    override fun localize(key: String): String = getString(key)

    override fun translate(key: String): String = getString(key)

    override fun getLibraryString(key: String, libraryPathMapType: String): String = getString(key)

    /**
     * Keeps only the language subtag, so "pt-BR" gives "pt".
     */
    override fun getLanguage(): String = Locale.forLanguageTag(getLocaleTag()).language

    override fun getLocaleTag(): String =
        provider.libraryInformation?.currentLanguageTag ?: Locale.getDefault().toLanguageTag()

    private companion object {
        val PARAMETER = Regex("\\{[A-Za-z]+\\}")
    }
}
