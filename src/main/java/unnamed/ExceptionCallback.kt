package unnamed

import com.selsanex.core.datamodels.SystemMessageData
import java.util.Locale

/**
 * The library messages' time texts, in the library's words: how long ago a message was updated
 * ("Just now", then minutes, hours, days). [locale] is the locale of the library's texts.
 */
class ExceptionCallback(private val strings: StringsDataSource, val locale: Locale) {
    companion object {
        /**
         * Under a minute is "Just now"; then whole minutes under an hour, whole hours under a day,
         * else whole days, each in its one/many form. A message without a time has no text.
         */
        @JvmStatic
        fun formatTimeStamp(formatter: ExceptionCallback, message: SystemMessageData): String {
            val updated = message.updatedDateTime ?: return ""
            val minutes = (System.currentTimeMillis() - updated.time) / 60_000
            val hours = minutes / 60
            val days = hours / 24
            return when {
                minutes < 1 -> formatter.strings.getString(UiMessageKey.JUST_NOW.key)
                hours < 1 -> formatter.count(UiMessageKey.MINUTE_ONE, UiMessageKey.MINUTE_MANY, minutes)
                days < 1 -> formatter.count(UiMessageKey.HOURS_ONE, UiMessageKey.HOURS_MANY, hours)
                else -> formatter.count(UiMessageKey.DAYS_ONE, UiMessageKey.DAYS_MANY, days)
            }
        }
    }

    private fun count(one: UiMessageKey, many: UiMessageKey, count: Long): String =
        strings.getFormattedString(hashMapOf(PluralCategory.ONE to one.key, PluralCategory.OTHER to many.key), count.toInt())
}
