/*
 * Parcelable street address whose formatters join the non-null parts with single spaces and skip
 * nulls.
 */
package com.selsanex.core.datamodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val number: String?,
    val street: String?,
    val city: String?,
    val state: String?,
    val zip: String?
) : Parcelable {
    /**
     * For example, number "12", street "Main St", city null, state "OH" and zip null give "12 Main
     * St OH". All nulls give "".
     */
    fun fullLocationAddress(): String =
        arrayOf(
            number,
            street,
            city,
            state,
            zip
        ).filterNotNull().joinToString(" ")

    fun shortLocationAddress(): String =
        arrayOf(
            number,
            street
        ).filterNotNull().joinToString(" ")
}
