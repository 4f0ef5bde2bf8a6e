package unnamed

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** A post's publishing time (ISO-8601) as the device writes a date, e.g. "Dec 14, 2026"; other text stays as it is. */
object DateFormatter {
    @JvmStatic
    fun format(date: String): String = runCatching {
        DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(Instant.parse(date).atZone(ZoneId.systemDefault()))
    }.getOrDefault(date)
}
