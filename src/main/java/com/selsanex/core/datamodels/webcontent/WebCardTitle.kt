/*
 * Wraps one non-null title text for a web card, stored in a Parcel as a single string.
 */
package com.selsanex.core.datamodels.webcontent

import android.os.Parcel
import android.os.Parcelable

data class WebCardTitle(
        val text: String
) : Parcelable {
    /**
     * The parcel must hold a non-null string next; otherwise !! throws rather than building a card
     * title with null text.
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
        val CREATOR = object : Parcelable.Creator<WebCardTitle> {
            override fun createFromParcel(parcel: Parcel): WebCardTitle {
                return WebCardTitle(parcel)
            }

            override fun newArray(size: Int): Array<WebCardTitle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
