package unnamed

import java.util.Locale

/** Prefixes that turn a bib's raw format or availability status into its message key. */
enum class GatewayPrefixes(val key: String) {
    BIB_FORMAT_GATEWAY_PREFIX("FORMAT."),
    BIB_AVAILABILITY_GATEWAY_PREFIX("AVAILABILITY."),
    BIB_AVAILABILITY_FIREBASE_PREFIX("availability_")
}

/** This value as a message key under [prefix], e.g. "BK" under "FORMAT." gives "FORMAT.BK". */
fun String.withPrefix(prefix: String): String = prefix + this

/** This value as the tail of a remote-strings key: lower case in [locale]. */
fun String.toLookupKey(locale: Locale): String = lowercase(locale)
