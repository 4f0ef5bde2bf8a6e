/*
 * Holds a card ID and a recommendation type, and flattens them into a Parcel and back.
 */
package com.selsanex.core.datamodels.requestmodel

import android.os.Parcel
import android.os.Parcelable

data class Promos(
    val cardId: Long,
    val recommendationType: String
) : Parcelable {

    /**
     * Reads in writeToParcel's order, the long and then the string; the !! throws if the string is
     * null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(cardId)
        parcel.writeString(recommendationType)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks up this companion, named CREATOR, to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<Promos> {
        override fun createFromParcel(parcel: Parcel): Promos {
            return Promos(parcel)
        }

        override fun newArray(size: Int): Array<Promos?> {
            return arrayOfNulls(size)
        }
    }
}
