@file:JvmName("StringFormatter")

package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A date format for [pattern] in the device's locale. */
fun dateFormat(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())

/** True when the string holds something other than white space. */
fun String?.hasText(): Boolean = !isNullOrBlank()

/** The date this string holds in [pattern], or null when it does not parse. */
fun String.toDate(pattern: String, locale: Locale): Date? =
    try {
        SimpleDateFormat(pattern, locale).parse(this)
    } catch (e: ParseException) {
        null
    }

/** Fills a text's placeholders: each key of [replacements] found in [text] is replaced by its value. */
fun format(text: String, replacements: Map<String, String>): String =
    replacements.entries.fold(text) { result, (placeholder, value) -> result.replace(placeholder, value) }

/** The parts written one after another, e.g. "(", 3, ")" gives "(3)". */
fun format(vararg parts: Any?): String = parts.joinToString("")
