/*
 * Carries an item's availability status and copy counts and implements Parcelable by hand.
 * writeToParcel writes the fields in a fixed order and createFromParcel reads them back in that
 * same order, so the two must change together.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

data class Availability(
    val localisedStatus: String?,
    val status: String?,
    val statusType: String?,
    val bibType: BibType?,
    val heldCopies: Int?,
    val availableCopies: Int?,
    val totalCopies: Int?
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(localisedStatus)
            writeString(status)
            writeString(statusType)

            // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
            if (bibType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The enum is stored by its name, so renaming a BibType constant breaks decoding
                // of parcels written before the rename.
                writeString(bibType.name)
            }

            if (heldCopies == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For example, heldCopies = 3 writes 1 then 3, while null writes a single 0.
                writeInt(heldCopies)
            }

            if (availableCopies == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(availableCopies)
            }

            if (totalCopies == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(totalCopies)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Availability> {
        override fun createFromParcel(parcel: Parcel): Availability {
            parcel.apply {
                // Arguments are evaluated in order, so each presence flag is read just before its
                // value, and an unknown bibType name makes valueOf throw.
                return Availability(
                    localisedStatus = readString(),
                    status = readString(),
                    statusType = readString(),
                    bibType = if(readInt() == 0) null else BibType.valueOf(readString()!!),
                    heldCopies = if(readInt() == 0) null else readInt(),
                    availableCopies = if(readInt() == 0 ) null else readInt(),
                    totalCopies = if(readInt() == 0) null else readInt(),
                )
            }
        }

        /**
         * Gives an empty array for the framework to fill when unparcelling arrays.
         */
        override fun newArray(size: Int): Array<Availability?> {
            return arrayOfNulls(size)
        }
    }

}
