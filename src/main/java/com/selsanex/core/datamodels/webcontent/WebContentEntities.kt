/*
 * Groups an optional list of cards, optional pagination and an optional library into one
 * Parcelable. Each field is written as an int flag, 0 for null and 1 for present, followed by its
 * data only when present, and the constructor reads flags and values in the same order. The card
 * list is also prefixed by its size so reading knows how many cards to rebuild.
 */
package com.selsanex.core.datamodels.webcontent

import android.os.Parcel
import android.os.Parcelable
import com.selsanex.core.datamodels.Pagination

data class WebContentEntities(
        val cards: List<Card>?,
        val pagination: Pagination?,
        val library: WebLibrary?
) : Parcelable {
    // each nullable value is preceded by a presence flag
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else {
                // For two cards the parcel holds 1, 2, then each card's own data, and this loop
                // runs twice.
                val size = parcel.readInt()
                val list = ArrayList<Card>(size)
                for (i in 0 until size) {
                    list.add(Card.CREATOR.createFromParcel(parcel))
                }
                list
            },
            if (parcel.readInt() == 0) null else Pagination.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else WebLibrary.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cards == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(cards.size)
            cards.forEach { it.writeToParcel(parcel, flags) }
        }
        if (pagination == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            pagination.writeToParcel(parcel, flags)
        }
        if (library == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            library.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WebContentEntities> {
            override fun createFromParcel(parcel: Parcel): WebContentEntities {
                return WebContentEntities(parcel)
            }

            override fun newArray(size: Int): Array<WebContentEntities?> {
                return arrayOfNulls(size)
            }
        }
    }
}
