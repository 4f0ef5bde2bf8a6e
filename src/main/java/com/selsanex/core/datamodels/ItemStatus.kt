/*
 * Maps a JSON object keyed by upper-case status names onto nine mutable MaterialType fields
 * through Gson's SerializedName annotations.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a status key missing from the JSON leaves its field null; Kotlin
 * names differ from the keys, e.g. COMING_DUE fills dueSoon.
 */
data class ItemStatus(
    @SerializedName("OVERDUE")
    var overdue: MaterialType?,
    @SerializedName("COMING_DUE")
    var dueSoon: MaterialType?,
    @SerializedName("READY_FOR_PICKUP")
    var readyForPickUp: MaterialType?,
    @SerializedName("IN_TRANSIT")
    var inTransit: MaterialType?,
    @SerializedName("AVAILABLE")
    var available: MaterialType?,
    @SerializedName("UNAVAILABLE")
    var unavailable: MaterialType?,
    @SerializedName("NOT_YET_AVAILABLE")
    var notYetAvailable: MaterialType?,
    @SerializedName("SUSPENDED")
    var suspended: MaterialType?,
    @SerializedName("OUT")
    var out: MaterialType?
)
