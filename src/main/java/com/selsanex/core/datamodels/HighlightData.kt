/*
 * Pairs a nullable label and url and implements Parcelable by hand so the pair can be written to
 * and rebuilt from an Android Parcel.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class HighlightData(
    val label: String?,
    val url: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Label is written before url, and createFromParcel reads in that same order; changing either
     * side alone would swap the two values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<HighlightData> {
        override fun createFromParcel(parcel: Parcel): HighlightData {
            return HighlightData(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HighlightData?> {
            return arrayOfNulls(size)
        }
    }
}
