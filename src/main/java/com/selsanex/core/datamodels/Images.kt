/*
 * Holds an optional list of sized image variants plus a fallback url. It parcels both by hand,
 * writing a presence flag and count ahead of the list.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class Images(
    val sizes: List<SizeData>?,
    val url: String?
) : Parcelable {
    /**
     * Takes the first SizeData whose key equals the requested size's key. If sizes is null,
     * nothing matches, or that entry's url is null, it falls back to the top-level url; for
     * example, asking for LARGE when only a thumbnail entry exists returns url.
     */
    fun getURL(type: ImageSize): String? {
        return sizes?.firstOrNull { it.key == type.key }?.url ?: url
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks a null list and 1 a present one, so a null list and an empty list stay
        // distinct after the round trip.
        if (sizes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sizes.size)
            for (sizeData in sizes) {
                sizeData.writeToParcel(dest, flags)
            }
        }
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<Images> {
        override fun createFromParcel(parcel: Parcel): Images {
            // Reads back in the same order writeToParcel wrote: the flag, then the count, then
            // each SizeData, then url.
            val sizes = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<SizeData>(size).apply {
                    for (i in 0 until size) {
                        add(SizeData.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            val url = parcel.readString()

            return Images(sizes, url)
        }

        override fun newArray(size: Int): Array<Images?> {
            return arrayOfNulls(size)
        }
    }
}
