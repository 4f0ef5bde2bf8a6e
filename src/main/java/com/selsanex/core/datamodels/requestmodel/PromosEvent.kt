/*
 * Carries a promo card's event details as nullable strings and parcels them as six strings in a
 * fixed order.
 */
package com.selsanex.core.datamodels.requestmodel

import android.os.Parcel
import android.os.Parcelable

data class PromosEvent(val eventId: String? = null,
                       val date: String?,
                       val month: String?,
                       val day: String?,
                       val startTime: String?,
                       val endTime: String?) : Parcelable {

    /**
     * Fields are read in exactly the order writeToParcel writes them, so a field added or moved
     * must change both places.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventId)
        parcel.writeString(date)
        parcel.writeString(month)
        parcel.writeString(day)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromosEvent> {
        override fun createFromParcel(parcel: Parcel): PromosEvent {
            return PromosEvent(parcel)
        }

        override fun newArray(size: Int): Array<PromosEvent?> {
            return arrayOfNulls(size)
        }
    }
}
