package com.selsanex.core.datamodels

import java.util.Date

/** An item just checked out; the bib data of the title is attached after the call. */
data class CheckedOutItem(
    val id: String?,
    var barcode: String?,
    val metadataId: String?,
    val title: String?,
    val format: String?,
    val checkoutDate: Date?,
    val dueDate: Date?,
) {
    @Transient
    var searchBibData: SearchBibData? = null

    @Transient
    var bibAvailabilityFormat: BibAvailabilityFormat? = null
}
