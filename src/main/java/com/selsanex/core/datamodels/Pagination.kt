/*
 * Holds one page's position within a paged result set and parcels its four counts in a fixed
 * order. Extensions derive the item range shown on the current page and whether later pages exist.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.min

data class Pagination(
        val count: Int = 0,
        val limit: Int = 0,
        val page: Int = 0,
        val pages: Int = 0
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeInt(limit)
        dest.writeInt(page)
        dest.writeInt(pages)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pagination> = object: Parcelable.Creator<Pagination> {
            override fun createFromParcel(parcel: Parcel): Pagination {
                // Reads the ints in the same order that writeToParcel writes them. Changing either
                // order would swap field values.
                return Pagination(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<Pagination?> {
                return arrayOfNulls(size)
            }
        }
    }
}

val Pagination.pageRange: Pair<Int, Int>
    get() {
        if (count == 0) { return Pair(0, 0) }

        // For example, with page=3, limit=10 and count=25, the end is min(30, 25)=25 and the start
        // is 21, giving (21, 25).
        val itemsOnPage = min((page * limit), count)
        // Only a negative start falls back to 1
        val startFrom = ((page - 1) * limit + 1).takeIf { it >= 0 } ?: 1
        return Pair(startFrom, itemsOnPage)
    }

fun Pagination.hasMore(): Boolean = page < pages
