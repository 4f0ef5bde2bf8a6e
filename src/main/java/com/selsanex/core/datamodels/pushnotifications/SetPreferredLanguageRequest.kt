/*
 * Sets one language code for a list of users at one destination.
 */
package com.selsanex.core.datamodels.pushnotifications

data class SetPreferredLanguageRequest(
    val subdomain: String,
    val destinationId: String,
    val languageCode: String,
    val userIds: List<Long>
)
