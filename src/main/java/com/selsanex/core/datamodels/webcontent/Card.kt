/*
 * Describes one content card and flattens it into an Android Parcel field by field, while the
 * nested Creator rebuilds it by reading the same fields in the same order. Each nullable nested
 * object is preceded by an int flag: 1 when present, 0 when absent. Nullable strings rely on the
 * Parcel's own null handling instead. The mutable impressionId is written last.
 */
package com.selsanex.core.datamodels.webcontent

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class Card(
    val id: Int,
    val datePublished: String?,
    val dateModified: String?,
    val postType: String,
    val contentType: WebContentType?,
    val cardType: String,
    val title: WebCardTitle,
    val description: WebCardDescription?,
    val url: String?,
    val image: Image?,
    val webContent: WebContent?,
    val taxonomies: WebContentTaxonomies?,
    var analyticsTitleAccessibilityLabel: String?,
    val event: EventCard?,
    val location: Location?,
    var impressionId: String? = null
) : Parcelable {

    /**
     * Joins the card id and a random UUID so each call yields a fresh value: card 42 gets "42_"
     * followed by the UUID text. Calling it again replaces the earlier id.
     */
    fun assignImpressionId() {
        impressionId = "${this.id}_${UUID.randomUUID()}"
    }

    override fun describeContents(): Int = 0

    /**
     * This write order is the parcel layout. Any field added, removed or moved must change the
     * same way in Creator.createFromParcel, or every later value is read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(datePublished)
        dest.writeString(dateModified)
        dest.writeString(postType)
        // A flag of 1 tells the reader that a nested object follows. With 0, nothing more is
        // written for this field.
        if (contentType != null) {
            dest.writeInt(1)
            contentType.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(cardType)
        // title is non-null, so it is written without a flag and read back unconditionally.
        title.writeToParcel(dest, flags)
        if (description != null) {
            dest.writeInt(1)
            description.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(url)

        if (image != null) {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        if (webContent != null) {
            dest.writeInt(1)
            webContent.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        if (taxonomies != null) {
            dest.writeInt(1)
            taxonomies.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(analyticsTitleAccessibilityLabel)

        if (event != null) {
            dest.writeInt(1)
            event.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        if (location != null) {
            dest.writeInt(1)
            location.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(impressionId)
    }

    class Creator : Parcelable.Creator<Card> {
        /**
         * Kotlin evaluates the arguments left to right, matching the write order. Each flag read
         * decides whether the next nested object is read. The !! reads throw if postType or
         * cardType come back null.
         */
        override fun createFromParcel(parcel: Parcel): Card =
            Card(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) WebContentType.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()!!,
                WebCardTitle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) WebCardDescription.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                if (parcel.readInt() != 0) Image.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) WebContent.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) WebContentTaxonomies.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                if (parcel.readInt() != 0) EventCard.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Location.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()
            )

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Card> = Creator()
    }
}
