/*
 * A parcelable record of the filter identifiers preferred for one field.
 */
package com.selsanex.core.datamodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchFilterFieldPreference(
    val fieldIdentifier: String,
    val preferredFilterIdentifiers: List<String>,
) : Parcelable {
    /**
     * Boolean form: true is stored as listOf("true").
     */
    constructor(fieldIdentifier: String, value: Boolean) : this(
        fieldIdentifier = fieldIdentifier,
        preferredFilterIdentifiers = listOf(value.toString()),
    )
}
