/*
 * Carries a web content item's numeric id, type string and title string through a Parcel.
 * writeToParcel writes the long first and then both strings, and the Parcel constructor must read
 * them back in that same order.
 */
package com.selsanex.core.datamodels.webcontent

import android.os.Parcel
import android.os.Parcelable

data class WebContent(
        val webContentId: Long,
        val webContentType: String,
        val webContentTitle: String
) : Parcelable {
    /**
     * Both strings are asserted non-null with !!, so a missing value stops reading with an
     * exception.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(webContentId)
        parcel.writeString(webContentType)
        parcel.writeString(webContentTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WebContent> {
            override fun createFromParcel(parcel: Parcel): WebContent {
                return WebContent(parcel)
            }

            override fun newArray(size: Int): Array<WebContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
