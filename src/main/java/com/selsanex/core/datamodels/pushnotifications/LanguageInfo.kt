/*
 * Language code paired with a source string, nested in push notification Preferences.
 */
package com.selsanex.core.datamodels.pushnotifications

data class LanguageInfo(
    val languageCode: String,
    val source: String
)
