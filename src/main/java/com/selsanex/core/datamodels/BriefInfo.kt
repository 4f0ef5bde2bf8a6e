/*
 * Holds one item's summary record, with Gson field-name mappings, and passes it between Android
 * components as a Parcelable. mapToData fills the derived fields (authorString, audiencesString,
 * the jacket's finalUrl and the rating's stars) in place and returns the same object, so it must
 * run before those fields are read. writeToParcel and Creator.createFromParcel must keep the same
 * field order.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.toRatingFloat

data class BriefInfo(
    val authors: List<String>?,
    val edition: String?,
    val format: String?,
    val id: String?,
    val jacket: Jacket?,
    val metadataId: String?,
    @SerializedName("multiscriptAuthor")
    val multiScriptAuthor: String?,
    @SerializedName("multiscriptTitle")
    val multiScriptTitle: String?,
    val publicationDate: String?,
    val rating: Rating?,
    val subtitle: String?,
    val title: String?,
    var authorString: String?,
    val groupKey: String?,
    val contentType: String?,
    val audiences: List<String>?,
    var audiencesString: String?,
    val callNumber: String? = null
) : Mappable<BriefInfo>, Parcelable {
    /**
     * Accepts every record; no field is checked.
     */
    override fun isValid(): Boolean = true

    override fun mapToData(): BriefInfo {
        // let runs even when authors is null, but the isNullOrEmpty check then leaves authorString
        // as it was. Example: ["A", "B"] gives "A, B".
        authors.let {
            if (!it.isNullOrEmpty()) {
                authorString = it.joinToString(
                    transform = {
                        it
                    },
                    separator = ", "
                )
            }
        }
        jacket?.apply {
            // Uses the first non-null of localUrl, large, medium and small, or an empty string
            // when all four are null.
            finalUrl = localUrl ?: large ?: medium ?: small ?: ""
        }
        rating?.apply {
            // The safe call leaves stars null when averageRating is null.
            stars = averageRating?.toRatingFloat()
        }

        // Same join as for authors; a null or empty list keeps the existing audiencesString.
        audiences.let {
            if (!it.isNullOrEmpty()) {
                audiencesString = it.joinToString(
                    transform = {
                        it
                    },
                    separator = ", "
                )
            }
        }
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(authors)
        parcel.writeString(edition)
        parcel.writeString(format)
        parcel.writeString(id)
        // Presence flag followed by the jacket's own fields
        if (jacket == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            jacket.writeToParcel(parcel, flags)
        }
        parcel.writeString(metadataId)
        parcel.writeString(multiScriptAuthor)
        parcel.writeString(multiScriptTitle)
        parcel.writeString(publicationDate)
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rating.writeToParcel(parcel, flags)
        }
        parcel.writeString(subtitle)
        parcel.writeString(title)
        parcel.writeString(authorString)
        parcel.writeString(groupKey)
        parcel.writeString(contentType)
        parcel.writeStringList(audiences)
        parcel.writeString(audiencesString)
        parcel.writeString(callNumber)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BriefInfo> {
        override fun createFromParcel(parcel: Parcel): BriefInfo {
            // Arguments are read in the order writeToParcel wrote them; moving a field on either
            // side shifts every later one. Both flag checks turn 0 into null and any other int
            // into a present object.
            return BriefInfo(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Jacket.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) Rating.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BriefInfo?> {
            // Every slot starts null.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BriefInfo> = Creator()
    }
}
