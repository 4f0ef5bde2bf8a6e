/*
 * Lets a named shelf of Long item ids pass between Android components as a Parcelable.
 * writeToParcel flattens the fields, and the static CREATOR rebuilds them through Creator.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class ShelfDataModelShelf(
        val userID : Long,
        val name : ShelfType,
        val privateByDefault : Boolean,
        val items : List<Long>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order, and createFromParcel must read them back in that same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(userID)
        dest.writeString(name.name)
        dest.writeInt(if (privateByDefault) 1 else 0)
        // The count goes first so the reader knows how many longs follow; items [5, 9] write 2, 5,
        // 9.
        dest.writeInt(items.size)
        for (number in items) {
            dest.writeLong(number)
        }
    }

    class Creator : Parcelable.Creator<ShelfDataModelShelf> {
        override fun createFromParcel(parcel: Parcel): ShelfDataModelShelf {
            val id = parcel.readLong()
            // valueOf throws if the stored name matches no ShelfType constant.
            val name = ShelfType.valueOf(parcel.readString()!!)
            val privateByDefault = parcel.readInt() != 0
            val size = parcel.readInt()
            val items = ArrayList<Long>(size)
            for (i in 0 until size) {
                items.add(parcel.readLong())
            }
            return ShelfDataModelShelf(id, name, privateByDefault, items)
        }

        override fun newArray(size: Int): Array<ShelfDataModelShelf?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShelfDataModelShelf> = Creator()
    }
}
