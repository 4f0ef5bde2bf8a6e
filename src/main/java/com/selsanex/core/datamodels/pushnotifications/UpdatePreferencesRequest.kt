/*
 * Pairs a subdomain with a string-to-string map of preferences.
 */
package com.selsanex.core.datamodels.pushnotifications

data class UpdatePreferencesRequest(
    val subdomain: String,
    val preferences: Map<String, String>
)
