/*
 * Holds a required label and slug and passes them through an Android Parcel as two strings.
 * CREATOR rebuilds the object by reading them back in the same order.
 */
package com.selsanex.core.datamodels.webcontent

import android.os.Parcel
import android.os.Parcelable

data class WebContentType(
    val label: String,
    val slug: String) : Parcelable {
    /**
     * A null read of either string throws here, so both must be written non-null and in label,
     * slug order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebContentType> {
        override fun createFromParcel(parcel: Parcel): WebContentType {
            return WebContentType(parcel)
        }

        override fun newArray(size: Int): Array<WebContentType?> {
            return arrayOfNulls(size)
        }
    }
}
