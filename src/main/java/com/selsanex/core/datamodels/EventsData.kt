/*
 * Event fields for home and event lists, set one by one after construction.
 */
package com.selsanex.core.datamodels

/** An event as the home and event lists show it, mapped from EventEntityDataModel. */
data class EventsData(val eventID: String) {
    /**
     * Every property starts null; only eventID counts in the data class's equals, hashCode and
     * copy.
     */
    var title: String? = null
    var cancelled: Boolean? = null
    var featured: Boolean? = null
    var branchId: String? = null
    var branchName: String? = null
    var day: String? = null
    var month: String? = null
    var eventDuration: String? = null
    var isVirtual: Boolean? = null
    var seriesId: String? = null
    var cap: Int? = null
    var maxSeats: Int? = null
    var numberRegistered: Int? = null
    var seriesTitle: String? = null
    var seriesRegistrationCap: Int? = null
    var seriesWaitlistEnabled: Boolean? = null
    var seriesRegistrationProvider: String? = null
    var analyticsTitleAccessibilityLabel: String? = null
}
