/*
 * Holds promos and cards in two maps keyed by card id strings and parcels each map as an entry
 * count followed by key and value pairs, with promos first and cards second.
 */
package com.selsanex.core.datamodels.requestmodel

import android.os.Parcel
import android.os.Parcelable
import com.selsanex.core.datamodels.webcontent.Card

data class PromosEntities(
        val promos: Map<String, Promos>,
        val cards: Map<String, Card>
) : Parcelable {

    /**
     * Reads must mirror writeToParcel exactly: the promos count and entries, then the cards count
     * and entries, each entry being a key string followed by the object.
     */
    constructor(parcel: Parcel) : this(
            mutableMapOf<String, Promos>().apply {
                repeat(parcel.readInt()) {
                    // Keys are written from non-null map keys, so !! fails only on a parcel laid
                    // out differently.
                    put(parcel.readString()!!, Promos.CREATOR.createFromParcel(parcel))
                }
            },
            mutableMapOf<String, Card>().apply {
                repeat(parcel.readInt()) {
                    put(parcel.readString()!!, Card.CREATOR.createFromParcel(parcel))
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(promos.size)
        promos.forEach { (k, v) ->
            parcel.writeString(k)
            v.writeToParcel(parcel, flags)
        }
        parcel.writeInt(cards.size)
        cards.forEach { (k, v) ->
            parcel.writeString(k)
            v.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field that Android needs for
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<PromosEntities> {
        override fun createFromParcel(parcel: Parcel): PromosEntities {
            return PromosEntities(parcel)
        }

        override fun newArray(size: Int): Array<PromosEntities?> {
            return arrayOfNulls(size)
        }
    }
}
