/*
 * Describes an event attached to a card and writes its six strings into an Android Parcel in
 * declaration order, which the nested Creator reads back in that order.
 */
package com.selsanex.core.datamodels.webcontent

import android.os.Parcel
import android.os.Parcelable

data class EventCard(
    val type: String,
    val eventId: String,
    val seriesId: String,
    val date: String,
    val startTime: String?,
    val endTime: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(eventId)
        dest.writeString(seriesId)
        dest.writeString(date)
        dest.writeString(startTime)
        dest.writeString(endTime)
    }

    class Creator : Parcelable.Creator<EventCard> {
        override fun createFromParcel(parcel: Parcel): EventCard {
            // The first four values are non-null here and are unwrapped with !!, so a null in any
            // of those slots throws. startTime and endTime may be null.
            return EventCard(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EventCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventCard> = Creator()
    }
}
