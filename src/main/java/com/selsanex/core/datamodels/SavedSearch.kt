/*
 * Holds a saved search's id, name and query and passes it through an Android Parcel as one long
 * followed by two strings.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class SavedSearch(val id: Long,
                       val name: String,
                       val query: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(query)
    }

    class Creator : Parcelable.Creator<SavedSearch> {
        /**
         * Reads in the same order as writeToParcel, and the !! assertions make a null string in
         * the parcel throw instead of building a SavedSearch.
         */
        override fun createFromParcel(parcel: Parcel): SavedSearch {
            return SavedSearch(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SavedSearch?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedSearch> = Creator()
    }
}
