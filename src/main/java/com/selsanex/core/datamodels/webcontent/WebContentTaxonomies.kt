/*
 * Wraps one optional flag and moves it through an Android Parcel. A presence int goes before the
 * value so that null survives the trip, and CREATOR hands the reading constructor to the
 * framework.
 */
package com.selsanex.core.datamodels.webcontent

import android.os.Parcel
import android.os.Parcelable

data class WebContentTaxonomies(
    val featured: Boolean?
) : Parcelable {
    // A leading int marks whether the nullable value is present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * Example: null writes a single 0. False writes 1 then 0, and true writes 1 then 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (featured == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (featured) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebContentTaxonomies> {
        override fun createFromParcel(parcel: Parcel): WebContentTaxonomies {
            return WebContentTaxonomies(parcel)
        }

        override fun newArray(size: Int): Array<WebContentTaxonomies?> {
            return arrayOfNulls(size)
        }
    }
}
