/*
 * Models a stored library card and sends it through an Android Parcel field by field. The parcel
 * constructor reads twelve values in exactly the order writeToParcel writes them. Changing one
 * side without the other misaligns every later field. Several fields are var, so a card can be
 * changed in place after it is built.
 */
package com.selsanex.database.entities

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class LibraryCard(

    @JvmField val sortKey: Int,
    @JvmField val id: Long,
    @JvmField val libId: Long,
    @JvmField val barcode: String,
    @JvmField var usernameKey: String,
    @JvmField var passwordKey: String,
    @JvmField val fullName: String,
    @JvmField var expiryDate: Date?,
    @JvmField var isDefault: Boolean,
    @JvmField val assignedColor: String,
    @JvmField val avatarUrl: String?,
    @JvmField var homeLibrarySubdomain: String?,

) : Parcelable {

   /**
    * The non-null reads use !!, so a null barcode, key, name or color string throws here.
    * expiryDate goes through Serializable, which accepts null.
    */
   constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as java.util.Date?,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sortKey)
        parcel.writeLong(id)
        parcel.writeLong(libId)
        parcel.writeString(barcode)
        parcel.writeString(usernameKey)
        parcel.writeString(passwordKey)
        parcel.writeString(fullName)
        parcel.writeSerializable(expiryDate)
        // The Boolean is stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(assignedColor)
        parcel.writeString(avatarUrl)
        parcel.writeString(homeLibrarySubdomain)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LibraryCard> {
        override fun createFromParcel(parcel: Parcel): LibraryCard {
            return LibraryCard(parcel)
        }

        override fun newArray(size: Int): Array<LibraryCard?> {
            return arrayOfNulls(size)
        }
    }

}
