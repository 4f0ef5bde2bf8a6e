/*
 * Bundles a shelf item with optional bibliographic data, rating, comment and user rating, and
 * carries the bundle through a Parcel. writeToParcel and createFromParcel must mirror each other
 * field for field. Each nullable field is preceded by an int flag, 0 for null and 1 for present,
 * and the value follows only when present. shelfItem is written with no flag because it is never
 * null.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class ShelfRowItem(
    val id: Long?,
    val shelfItem: ShelfItem,
    val bibData: BibsData?,
    val rating: BibRating?,
    val comment: BibComment?,
    var userRating: Float?
) : Parcelable {
    init {
        // mapToData runs on every construction, including when the item is rebuilt from a parcel.
        bibData?.mapToData()
        shelfItem.mapToData()
    }

    companion object CREATOR : Parcelable.Creator<ShelfRowItem> {
        override fun createFromParcel(parcel: Parcel): ShelfRowItem {
            // Kotlin evaluates arguments left to right, so the reads follow the write order. Each
            // flag is read before the code decides whether a value follows it.
            return ShelfRowItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                ShelfItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BibsData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BibRating.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BibComment.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<ShelfRowItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Any change to the field order or flag scheme here needs the same change in
        // createFromParcel. Otherwise later reads shift and misparse the fields that follow.
        id?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        shelfItem.writeToParcel(dest, flags)
        bibData?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        rating?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        comment?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        userRating?.let {
            dest.writeInt(1)
            dest.writeFloat(it)
        } ?: dest.writeInt(0)
    }
}
