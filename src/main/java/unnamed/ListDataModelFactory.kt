package unnamed

import com.selsanex.core.datamodels.MaterialType
import com.selsanex.core.datamodels.totalCount
import com.selsanex.helpers.Presenter
import com.selsanex.ui.viewhelpers.NavigationFlow

/**
 * Builds the borrowing list's rows: texts from the library's strings, each row opening its
 * borrowing page.
 */
class ListDataModelFactory(
    val featureFlags: FeatureFlagProvider,
    val localeProvider: LocaleProvider,
    val localizedContext: StringsDataSource,
) {
    fun createHeader(
        key: BorrowingKey,
        spacing: BorrowingSpacing = BorrowingSpacing(SpacingSize.NONE, PaddingSize.REGULAR),
        subtext: String? = null,
        navigationFlow: NavigationFlow,
    ): BorrowingHeaderItem =
        BorrowingHeaderItem(localizedContext.getString(key.key), subtext, spacing, route(key, navigationFlow))

    /** A status with no items (or none in the summary) gets no row. */
    fun createStatusItem(
        bibStatus: MaterialType?,
        iconRes: Int,
        key: BorrowingKey,
        navigationFlow: NavigationFlow,
        secondaryText: String?,
    ): BorrowingStatusItem? {
        val count = bibStatus?.totalCount() ?: 0
        if (count == 0) {
            return null
        }
        return BorrowingStatusItem(iconRes, localizedContext.getString(key.key), count.toString(), secondaryText, route(key, navigationFlow))
    }

    private fun route(key: BorrowingKey, navigationFlow: NavigationFlow) =
        WebViewRoute(NavigationParams(key.key, navigationFlow, Presenter.MY_BORROWING))
}

/** [date] read with [inputPattern] and written with [outputPattern]; a date that doesn't parse is given back as it is. */
fun formatDate(date: String?, inputPattern: String, outputPattern: String, locale: java.util.Locale): String {
    val parsed = date?.let {
        java.text.SimpleDateFormat(inputPattern, locale).run {
            isLenient = false
            parse(it, java.text.ParsePosition(0))
        }
    } ?: return date.orEmpty()
    return java.text.SimpleDateFormat(outputPattern, locale).format(parsed)
}
