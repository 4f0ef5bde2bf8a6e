package unnamed

import java.text.NumberFormat
import java.util.Locale

/** [value] grouped as the provider's locale writes numbers (the device's when it has none). */
fun formatNumber(value: Int, localeProvider: LocaleProvider): String =
    NumberFormat.getInstance(localeProvider.getLocale() ?: Locale.getDefault()).format(value)

/** The text of [key] with `{page}` filled in with [page]. */
fun StringsDataSource.formatPageString(localeProvider: LocaleProvider, key: SearchStringKey, page: Int): String =
    getFormattedString(key.key, mapOf("page" to formatNumber(page, localeProvider)))

/** The one message every failed search shows. */
val StringsDataSource.defaultFeedbackMessage: String
    get() = getString(SearchStringKey.ERROR.key)
