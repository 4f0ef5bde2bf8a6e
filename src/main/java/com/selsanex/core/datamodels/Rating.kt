/*
 * Carries a rating whose three fields may each be null and passes it through an Android Parcel by
 * writing a presence flag before each value.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class Rating(val averageRating: Int?,
                  val totalCount: Int?,
                  var stars: Float?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each field becomes an int flag, 0 for null or 1 followed by the value, so a rating of (4,
     * null, 2.5f) writes 1, 4, 0, 1, 2.5.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        when  {
            averageRating == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(averageRating)
            }
        }
        when  {
            totalCount == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(totalCount)
            }
        }
        when  {
            stars == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeFloat(stars ?: 0.0f)
            }
        }
    }

    class Creator : Parcelable.Creator<Rating> {
        /**
         * Reads fields in the order writeToParcel wrote them, and each readInt flag decides
         * whether a value follows, so reordering either side shifts and corrupts every later
         * field.
         */
        override fun createFromParcel(parcel: Parcel): Rating {
            return Rating(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<Rating?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rating> = Creator()
    }
}
