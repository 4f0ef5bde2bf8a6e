/*
 * Pairs nullable close and open time strings and implements Parcelable by hand to move them
 * through an Android Parcel.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class HourData(
    val closeTime: String?,
    val openTime: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is closeTime then openTime, and it must match the reads in createFromParcel, which
     * passes them in constructor order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(closeTime)
        dest.writeString(openTime)
    }

    companion object CREATOR : Parcelable.Creator<HourData> {
        override fun createFromParcel(parcel: Parcel): HourData {
            return HourData(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HourData?> {
            return arrayOfNulls(size)
        }
    }
}
