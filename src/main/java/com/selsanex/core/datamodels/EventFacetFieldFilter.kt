/*
 * Gson reads the selection flag from the JSON key "selected", and the flag stays mutable.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

data class EventFacetFieldFilter (
        val count: Int?,
        @SerializedName("selected")
        var isSelected: Boolean?,
        val value: String?
)
