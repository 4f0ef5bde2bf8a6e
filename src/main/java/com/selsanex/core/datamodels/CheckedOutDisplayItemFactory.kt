package com.selsanex.core.datamodels

import unnamed.MessageKey
import unnamed.StringsDataSource
import java.text.DateFormat

/** Builds the checked-out list's rows, with the due date in the library's words. */
class CheckedOutDisplayItemFactory(val libraryInformation: LibraryInformation?, val strings: StringsDataSource) {
    fun createCheckedOutDisplayItem(item: CheckedOutItem): CheckedOutDisplayItem {
        val due = item.dueDate?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) }
        return CheckedOutDisplayItem(
            item.searchBibData?.title ?: item.title,
            due?.let { strings.getFormattedString(MessageKey.CHECKOUT_DUE_DATE.key, mapOf("date" to it)) },
        )
    }
}
