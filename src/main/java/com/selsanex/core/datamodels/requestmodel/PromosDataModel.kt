/*
 * Turns a list of card ids plus lookup maps of cards and promos into display-ready PromosModel
 * entries, and can be written to and rebuilt from an Android Parcel. mapToData walks cards.results
 * in order, looks each id up in both entity maps and keeps only ids found in both. Parceling
 * writes cards then entities, and the parcel constructor must read them back in that same order.
 */
package com.selsanex.core.datamodels.requestmodel

import android.os.Parcel
import android.os.Parcelable
import com.selsanex.core.datamodels.Mappable
import unnamed.dateFormat
import unnamed.hasText
import unnamed.toDate
import java.util.Date
import java.util.Locale
import java.util.UUID

data class PromosDataModel(val cards: CardsResult,
                           val entities: PromosEntities) :
        Mappable<List<PromosModel>>, Parcelable {

    /**
     * Read order must match writeToParcel: cards first, then entities.
     */
    constructor(parcel: Parcel) : this(
            CardsResult.CREATOR.createFromParcel(parcel),
            PromosEntities.CREATOR.createFromParcel(parcel))

    /**
     * Checks only that there is at least one card id; mapToData can still return an empty list
     * when no id matches both entity maps.
     */
    override fun isValid(): Boolean {
        return cards.results.isNotEmpty()
    }

    override fun mapToData(): List<PromosModel> {
        val cardResults = cards.results
        return cardResults.mapNotNull { cardId ->
            val id = cardId.toLong().toString()
            val card = entities.cards[id]
            val promos = entities.promos[id]

            // A missing card gives false here, and the id is dropped below anyway.
            val isEvent = card?.postType == "bw_event"

            val eventStartTime = card?.event?.startTime
            // Null or blank start time yields a null date, which leaves the event's month and day
            // null.
            val eventDateObj: Date? = if (eventStartTime.hasText() && eventStartTime != null) {
                eventStartTime.toDate("yyyy-MM-dd", Locale.getDefault())
            } else {
                null
            }

            // Returning null for an id missing from either map lets mapNotNull drop it, so the
            // result can be shorter than cards.results.
            if (card != null && promos != null) {
                val promosType = promos.recommendationType
                // Only the "timely" and "spotlight" recommendation types count as library
                // recommended.
                val isSpecialized = listOf("timely", "spotlight").contains(promos.recommendationType)
                // Dashes in the slug become underscores, e.g. "news-article" becomes
                // "news_article"; a missing content type gives "".
                val cardType = card.contentType?.slug?.run { replace("-", "_") } ?: ""
                val title = card.title.text
                val description = card.description?.text ?: ""
                val image = card.image?.bwCardImage11?.url ?: ""
                val location = card.location
                val url = card.url
                // The random suffix makes impressionId differ on every mapToData call, even for the same
                // card.
                val noContentCardId = "$id-${UUID.randomUUID()}"

                // Event details are built only for "bw_event" posts, and other cards get a null
                // event.
                val event = if (isEvent) PromosEvent(
                        eventId = card.event?.eventId,
                        date = card.event?.date,
                        month = getMonth(eventDateObj),
                        day = getDay(eventDateObj),
                        startTime = card.event?.startTime,
                        endTime = card.event?.endTime
                ) else null

                PromosModel(
                        id = id,
                        recommendationType = promosType,
                        isLibraryRecommended = isSpecialized,
                        contentType = cardType,
                        title = title,
                        description = description,
                        actionUrl = url,
                        imageUrl = image,
                        isEvent = isEvent,
                        event = event,
                        location = location,
                        impressionId = noContentCardId
                )
            } else {
                null
            }
        }
    }

    /**
     * Formats the day of month with the "dd" pattern, giving two digits such as "05"; a null date
     * gives null.
     */
    private fun getDay(startTime: Date?): String? {
        return startTime?.let { dateFormat("dd").format(it) }
    }

    /**
     * Formats the month with the "MMM" pattern, giving short month text; a null date gives null.
     */
    private fun getMonth(startTime: Date?): String? {
        return startTime?.let { dateFormat("MMM").format(it) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cards.writeToParcel(parcel, flags)
        entities.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromosDataModel> {
            override fun createFromParcel(parcel: Parcel): PromosDataModel {
                return PromosDataModel(parcel)
            }

            override fun newArray(size: Int): Array<PromosDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
