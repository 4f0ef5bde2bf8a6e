/*
 * Pairs a title and value with a today flag, plus optional special-hours data and note, both
 * defaulting to null.
 */
package com.selsanex.core.datamodels

data class Hours(
    val title: String,
    val value: String,
    val isToday: Boolean,
    val specialHourTime: SpecialHoursData? = null,
    val hourNote: String? = null
)
