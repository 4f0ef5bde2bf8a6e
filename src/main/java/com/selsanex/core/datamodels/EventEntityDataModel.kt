/*
 * Holds one event's nullable fields, plus series details, and turns them into an EventsData for
 * display; isValid always returns true. mapToData creates EventsData with the id, or an empty
 * string when it is null. It then copies the definition flags and counts, splits the start date
 * into day and month text, and builds a duration string. seriesDefinition and
 * seriesRegistrationInfo are mutable, so mapToData reads whatever was set on them last.
 */
package com.selsanex.core.datamodels

import java.util.Date
import unnamed.dateFormat

data class EventEntityDataModel(
        val definition: Definition?,
        val id: String?,
        val indexEnd: Date?,
        val indexStart: Date?,
        val numberRegistered: Int?,
        val seriesId: String?,
        var seriesDefinition: Definition?,
        var seriesRegistrationInfo: RegistrationInfo?
) : Mappable<EventsData> {
    override fun isValid(): Boolean = true
    override fun mapToData(): EventsData = EventsData(
                eventID = id.orEmpty()
            ).apply {
                title = definition?.title
                cancelled = definition?.isCancelled
                featured = definition?.isFeatured
                // The branch location id wins; the non-branch id is used only when the branch id
                // is null.
                branchId = definition?.branchLocationId ?: definition?.nonBranchLocationId
                indexStart?.let {
                    day = dateFormat("dd").format(it)
                    month = dateFormat("MMM").format(it)
                }

                val startFormat = indexStart?.let { dateFormat("yyyy-MM-dd").format(it) }
                val endFormat = indexEnd?.let { dateFormat("yyyy-MM-dd").format(it) }
                // This compares calendar days as formatted text. If both dates are null, null
                // equals null, so the single-date branch runs and eventDuration ends up null.
                val dateRange = startFormat == endFormat
                if (dateRange) {
                    eventDuration = indexStart?.let { dateFormat("MMM dd, yyyy h:mma").format(it) }
                } else {
                    // On different days the start and end are joined by an en dash and a newline.
                    // A null side is dropped, so a lone date shows on its own.
                    eventDuration = listOfNotNull(
                            indexStart?.let { dateFormat("MMM dd, yyyy h:mma").format(it) },
                            indexEnd?.let { dateFormat("MMM dd, yyyy h:mma").format(it) }
                    ).joinToString(" \u2013\n")
                }

                isVirtual = definition?.isVirtual
                // The label is required because EventsData has its own seriesId, and a bare name
                // would assign that property to itself.
                seriesId = this@EventEntityDataModel.seriesId
                cap = definition?.cap
                maxSeats = definition?.maxSeats
                this.numberRegistered = this@EventEntityDataModel.numberRegistered
                seriesTitle = seriesDefinition?.title
                seriesRegistrationCap = seriesRegistrationInfo?.cap
                seriesWaitlistEnabled = seriesRegistrationInfo?.waitlistEnabled
                seriesRegistrationProvider = seriesRegistrationInfo?.provider
            }

}
