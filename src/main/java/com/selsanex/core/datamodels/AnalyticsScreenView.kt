/*
 * Holds the fields of one screen-view event and flattens them through toMap into a string map
 * keyed by analytics parameter names.
 */
package com.selsanex.core.datamodels

/**
 * Analytics screen view data model
 */
data class AnalyticsScreenView(
    val pageLocation: String?,
    val pageReferrer: String?,
    val pageTitle: String?,
    val debugMode: Boolean = true,
    val userType: String?,
    val subdomain: String?,
    val productId: String,
    val productVersion: String,
    val engagementTime: String,
) {
    /**
     * debugMode is written as the text "true" or "false". The Map<String, String?> built here
     * passes through toNotNullMap to reach the non-null value type that the signature declares.
     */
    fun toMap(): Map<String, String> {
        return mapOf(
            "page_location" to pageLocation,
            "page_referrer" to pageReferrer,
            "page_title" to pageTitle,
            "debug_mode" to if (debugMode) "true" else "false",
            "user_type" to userType,
            "subdomain" to subdomain,
            "product_id" to productId,
            "product_version" to productVersion,
            "engagement_time_msec" to engagementTime,
        ).toNotNullMap()
    }
}
