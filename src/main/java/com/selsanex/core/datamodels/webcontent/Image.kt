/*
 * Pairs two card images and parcels them by writing each BwCardImage in turn, with no presence
 * flags because both are non-null.
 */
package com.selsanex.core.datamodels.webcontent

import android.os.Parcel
import android.os.Parcelable

data class Image(
    val bwCardImage21 : BwCardImage,
    val bwCardImage11 : BwCardImage
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        bwCardImage21.writeToParcel(dest, flags)
        bwCardImage11.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            // Arguments are evaluated left to right, so the first read fills bwCardImage21 and the
            // second fills bwCardImage11, matching the write order.
            return Image(BwCardImage.CREATOR.createFromParcel(parcel), BwCardImage.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = Creator()
    }
}
