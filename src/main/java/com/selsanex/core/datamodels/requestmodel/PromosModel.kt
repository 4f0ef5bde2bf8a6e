/*
 * Holds one promotion or recommendation item and lets Android pass it between components by
 * flattening its fields into a Parcel and rebuilding them later. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, because a Parcel is read
 * back strictly in sequence. Each nullable nested value is preceded by an int marker, 0 for null
 * and 1 for present. Location and PromosEvent write their own fields into the same parcel, inline
 * after their marker.
 */
package com.selsanex.core.datamodels.requestmodel

import android.os.Parcel
import android.os.Parcelable
import com.selsanex.core.datamodels.webcontent.Location

data class PromosModel(
    val id: String,
    val recommendationType: String,
    val isLibraryRecommended: Boolean,
    val contentType: String,
    val title: String,
    val description: String,
    val actionUrl: String?,
    val imageUrl: String?,
    val isEvent: Boolean?,
    val location: Location?,
    val event: PromosEvent?,
    var libraryRecommendedLabel: String? = null,
    var contentTypeLabel: String? = null,
    var position: Int = 0,
    var impressionId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(recommendationType)
        // Booleans are stored as ints, 1 for true and 0 for false, and read back as "not zero".
        dest.writeInt(if (isLibraryRecommended) 1 else 0)
        dest.writeString(contentType)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(actionUrl)
        dest.writeString(imageUrl)
        // A nullable Boolean takes one int when null (0) and two when set (1, then the value), so
        // null, false and true stay distinct.
        if (isEvent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isEvent) 1 else 0)
        }
        if (location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Location's own fields follow directly, so Location.CREATOR must consume exactly what
            // this call writes, or every later field is misread.
            location.writeToParcel(dest, flags)
        }
        if (event == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            event.writeToParcel(dest, flags)
        }
        dest.writeString(libraryRecommendedLabel)
        dest.writeString(contentTypeLabel)
        dest.writeInt(position)
        dest.writeString(impressionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromosModel> = object : Parcelable.Creator<PromosModel> {
            override fun createFromParcel(source: Parcel): PromosModel {
                // Arguments are read by position in writeToParcel's order, and changing the order
                // on either side shifts every later field. The !! reads throw NullPointerException
                // if a required string comes back null.
                return PromosModel(
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) source.readInt() != 0 else null,
                    if (source.readInt() != 0) Location.CREATOR.createFromParcel(source) else null,
                    if (source.readInt() != 0) PromosEvent.CREATOR.createFromParcel(source) else null,
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<PromosModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
