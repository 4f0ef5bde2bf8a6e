/*
 * Holds one system message with its read state and display texts, and lets Android pass it between
 * components by flattening it into a Parcel. writeToParcel and the Parcel constructor must handle
 * fields in the same order. The nullable id and isMessageRead are each written after an int flag,
 * where 0 means null.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class SystemMessageData(
    val id: Long?,
    val message: String?,
    val updatedDateTime: Date?,
    var isMessageRead: Boolean? = false,
    var timeStampText: String? = null,
    var contentDescription: String? = null,
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. For example, a leading 0 gives
     * a null id, and no long is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(message)
        parcel.writeSerializable(updatedDateTime)
        // A present value takes two ints: flag 1, then 1 for true or 0 for false. This keeps null,
        // false and true distinct.
        if (isMessageRead == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isMessageRead == true) 1 else 0)
        }
        parcel.writeString(timeStampText)
        parcel.writeString(contentDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SystemMessageData> {
        override fun createFromParcel(parcel: Parcel): SystemMessageData {
            return SystemMessageData(parcel)
        }

        override fun newArray(size: Int): Array<SystemMessageData?> {
            return arrayOfNulls(size)
        }
    }
}
