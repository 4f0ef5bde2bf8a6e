/*
 * Holds a barcode and three filter preference strings and moves them through an Android Parcel in
 * declaration order.
 */
package com.selsanex.database.entities

import android.os.Parcel
import android.os.Parcelable

data class UserPreferences(

    @JvmField val barcode: String,
    @JvmField val exploreAudienceFilterPreferences: String,
    @JvmField val exploreGenreFilterPreferences: String,
    @JvmField val exploreLanguageFilterPreferences: String,
) : Parcelable {
    /**
     * Unlike the other parcelables here, a null string read back becomes an empty string instead
     * of throwing. A missing value therefore turns into an empty preference.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    /**
     * The write order must match the constructor's read order: barcode, audience, genre, language.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(barcode)
        parcel.writeString(exploreAudienceFilterPreferences)
        parcel.writeString(exploreGenreFilterPreferences)
        parcel.writeString(exploreLanguageFilterPreferences)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserPreferences> {
        override fun createFromParcel(parcel: Parcel): UserPreferences {
            return UserPreferences(parcel)
        }

        override fun newArray(size: Int): Array<UserPreferences?> {
            return arrayOfNulls(size)
        }
    }
}
