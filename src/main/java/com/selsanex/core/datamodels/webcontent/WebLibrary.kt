/*
 * Carries two optional ids and an optional subdomain across an Android Parcel. Each Long is
 * written as a presence int, followed by the value only when it is present. The parcel constructor
 * must consume the fields in exactly the order writeToParcel emits them.
 */
package com.selsanex.core.datamodels.webcontent

import android.os.Parcel
import android.os.Parcelable

data class WebLibrary(
    val blogId: Long?,
    val libraryId: Long?,
    val subdomain: String?
) : Parcelable {
    // Each nullable Long is preceded by an int marking whether it is present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString()
    )

    /**
     * Example: blogId 5, libraryId null and a subdomain write 1, 5L, 0, then the string. A missing
     * or extra int would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (blogId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(blogId)
        }
        if (libraryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(libraryId)
        }
        parcel.writeString(subdomain)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebLibrary> {
        override fun createFromParcel(parcel: Parcel): WebLibrary {
            return WebLibrary(parcel)
        }

        override fun newArray(size: Int): Array<WebLibrary?> {
            return arrayOfNulls(size)
        }
    }
}
