/*
 * Holds cover image URLs at three sizes plus a local one, read from JSON by Gson and passed
 * between Android components as a Parcelable.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Jacket(
    val large: String?,
    @SerializedName("local_url") val localUrl: String?,
    val medium: String?,
    val small: String?,
    var finalUrl: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Jacket?> = Creator()
    }

    /**
     * Fields are written in declaration order, and createFromParcel reads them back in that same
     * order; changing one order without the other puts values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(large)
        dest.writeString(localUrl)
        dest.writeString(medium)
        dest.writeString(small)
        dest.writeString(finalUrl)
    }

    class Creator : Parcelable.Creator<Jacket?> {
        override fun createFromParcel(source: Parcel): Jacket {
            // finalUrl is written as a non-null String, so the non-null assertion holds for
            // parcels made by writeToParcel.
            return Jacket(source.readString(), source.readString(), source.readString(), source.readString(), source.readString()!!)
        }

        override fun newArray(size: Int): Array<Jacket?> {
            return arrayOfNulls(size)
        }
    }
}
