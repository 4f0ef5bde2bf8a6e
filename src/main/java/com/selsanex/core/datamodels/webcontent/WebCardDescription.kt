/*
 * Wraps one non-null description text for a web card, written to and read back from a Parcel as a
 * single string.
 */
package com.selsanex.core.datamodels.webcontent

import android.os.Parcel
import android.os.Parcelable

data class WebCardDescription(
        val text: String
) : Parcelable {
    /**
     * Reading a null string here throws through !!, because the text property is not nullable and
     * no card description can be built without it.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WebCardDescription> {
            override fun createFromParcel(parcel: Parcel): WebCardDescription {
                return WebCardDescription(parcel)
            }

            override fun newArray(size: Int): Array<WebCardDescription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
