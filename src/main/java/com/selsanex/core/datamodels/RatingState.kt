/*
 * Lists rating lifecycle states and makes them parcelable by writing each constant's name as a
 * string.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

enum class RatingState : Parcelable {
    POSTED,
    DELETED,
    UPDATED,
    NONE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<RatingState> {
        override fun createFromParcel(parcel: Parcel): RatingState {
            // Reads back the name written by writeToParcel; a null string or unknown name throws
            // instead of returning a state.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RatingState?> {
            return arrayOfNulls(size)
        }
    }
}
