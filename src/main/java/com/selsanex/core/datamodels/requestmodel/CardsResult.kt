/*
 * Holds a list of long values and a request ID, and flattens them into a Parcel and back.
 */
package com.selsanex.core.datamodels.requestmodel

import android.os.Parcel
import android.os.Parcelable

data class CardsResult(
    val results: List<Long>,
    val requestId: String
) : Parcelable {

    /**
     * Reads in writeToParcel's order: a count, that many longs, then the string; the !! throws if
     * the string is null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { size -> List(size) { parcel.readLong() } },
        parcel.readString()!!
    )

    /**
     * The size goes first so the reader knows how many longs follow, e.g. [5, 7] writes 2, 5, 7.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(results.size)
        results.forEach { parcel.writeLong(it) }
        parcel.writeString(requestId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CardsResult> {
        override fun createFromParcel(parcel: Parcel): CardsResult =
            CardsResult(parcel)

        override fun newArray(size: Int): Array<CardsResult?> =
            arrayOfNulls(size)
    }
}
