package unnamed

import com.selsanex.core.datamodels.DisplayHours
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates and times of the locations' hours. */
object DateFormatUtils {
    @JvmStatic
    fun format(date: Date, pattern: String, locale: Locale): String = SimpleDateFormat(pattern, locale).format(date)

    @JvmStatic
    fun parse(text: String, pattern: String, locale: Locale): Date? =
        try {
            SimpleDateFormat(pattern, locale).parse(text)
        } catch (e: ParseException) {
            null
        }

    /** [text] read with [inputPattern] and written with [outputPattern]; unreadable text stays as it is. */
    @JvmStatic
    fun reformat(text: String, inputPattern: String, outputPattern: String, locale: Locale): String =
        parse(text, inputPattern, locale)?.let { format(it, outputPattern, locale) } ?: text

    /** Today at a server time ("T09:00"), in epoch milliseconds; 0 for no time or an unreadable one. */
    @JvmStatic
    fun toMillis(time: String?, locale: Locale): Long {
        val parsed = time?.let { parse(it, "'T'HH:mm", locale) } ?: return 0L
        val clock = Calendar.getInstance().apply { this.time = parsed }
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, clock.get(Calendar.MINUTE))
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }
}

/** Text checks. */
object StringChecks {
    @JvmStatic
    fun hasContent(text: String?): Boolean = !text.isNullOrBlank()

    /** The initials of a name (the settings web page's account switch). */
    @JvmStatic
    fun initials(name: Any?): String = NameUtils.initialsOf(name as String?)

    @JvmStatic
    fun hasText(text: String?): Boolean = !text.isNullOrBlank()

    /** A link that can be opened: http(s) or another scheme with something after it. */
    @JvmStatic
    fun isValid(url: String?): Boolean = url != null && Regex("^[a-zA-Z][a-zA-Z0-9+.-]*:.+").matches(url)

    /** The first letter in upper case, as [locale] writes it. */
    @JvmStatic
    fun capitalize(text: String, locale: Locale): String = text.replaceFirstChar { it.titlecase(locale) }

    /** An English weekday name ("Monday", any case) as Calendar's day of the week; null for another word. */
    @JvmStatic
    fun toDayOfWeek(day: String): Int? =
        listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday")
            .indexOf(day.lowercase(Locale.ROOT)).takeIf { it >= 0 }?.let { it + 1 }
}

/** Days of a location's week of hours. */
object DisplayHoursLookup {
    @JvmStatic
    fun forToday(hours: List<*>): DisplayHours? = hours.filterIsInstance<DisplayHours>().firstOrNull { it.isToday == true }

    /** The day [offset] days after [today] in the week's list, which starts on today. */
    @JvmStatic
    fun forDayOffset(hours: List<*>, today: DisplayHours, offset: Int, locale: Locale): DisplayHours? {
        val days = hours.filterIsInstance<DisplayHours>()
        val start = days.indexOf(today)
        return if (start < 0) null else days.getOrNull((start + offset) % 7)
    }

    /** The day's first opening: its special hours' where they set one, else its first range's. */
    @JvmStatic
    fun openTime(day: DisplayHours): String? = day.specialHours?.openTime ?: day.hours?.firstOrNull()?.openTime
}

/** [text] read with [inputPattern] and written with [outputPattern] (DateFormatUtils.reformat). */
fun convertDateFormat(text: String, inputPattern: String, outputPattern: String, locale: Locale): String =
    DateFormatUtils.reformat(text, inputPattern, outputPattern, locale)

/** The text of [key] with its placeholders filled from [params]. */
fun formatParams(strings: StringsDataSource, key: String, params: Map<String, String>): String =
    strings.getFormattedString(key, params)
