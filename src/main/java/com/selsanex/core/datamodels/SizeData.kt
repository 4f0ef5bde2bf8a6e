/*
 * Hand-written Parcelable for an image size entry.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

/** One size of an image: its key (see ImageSize) and URL. */
data class SizeData(val key: String?, val url: String?) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes key, then url; createFromParcel reads them back in that order, so the two must change
     * together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<SizeData> {
        override fun createFromParcel(parcel: Parcel): SizeData = SizeData(parcel.readString(), parcel.readString())

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<SizeData?> = arrayOfNulls(size)
    }
}
