/*
 * Holds one image URL and carries it through an Android Parcel as a single string, with the nested
 * Creator reading it back.
 */
package com.selsanex.core.datamodels.webcontent

import android.os.Parcel
import android.os.Parcelable

data class BwCardImage(
    val url: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<BwCardImage> {
        override fun createFromParcel(parcel: Parcel): BwCardImage {
            // The !! throws if this slot holds null; url is a non-null String, so writeToParcel
            // writes a value here.
            return BwCardImage(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BwCardImage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BwCardImage> = Creator()
    }
}
