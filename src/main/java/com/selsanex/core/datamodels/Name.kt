/*
 * Holds display data for one named entry, including its availability, optional distance labels and
 * preference flag.
 */
package com.selsanex.core.datamodels

data class Name(
    val title: String,
    val name: String,
    val availabilityStatus: Pair<*, *>,
    val distanceDisplayText: String?,
    val distanceAccessibilityLabel: String?,
    val isPreferred: Boolean,
    val preferenceDisplayText: String?,
)
