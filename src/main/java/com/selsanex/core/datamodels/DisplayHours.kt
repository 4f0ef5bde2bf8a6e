package com.selsanex.core.datamodels

/**
 * One day of a location's hours (E26): the weekday, its date as "EEEE, MMMM d, yyyy", whether it
 * is today, the opening ranges (none: closed) and the special hours that cover the date.
 */
data class DisplayHours(
    val day: String?,
    var date: String?,
    val isToday: Boolean?,
    val hours: List<HourData>?,
    var specialHours: SpecialHoursData?,
)
