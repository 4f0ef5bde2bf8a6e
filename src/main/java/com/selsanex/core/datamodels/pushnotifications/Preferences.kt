/*
 * Push notification settings for one user and destination: a string-to-string preference map,
 * language info and date strings.
 */
package com.selsanex.core.datamodels.pushnotifications

data class Preferences(
    val subdomain: String,
    val userId: Long,
    val destinationId: String,
    val platform: String,
    val contact: String,
    val preferences: Map<String, String>,
    val language: LanguageInfo,
    val createdDate: String,
    val lastUpdatedDate: String
)
