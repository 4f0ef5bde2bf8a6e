/*
 * Groups setting items under one category, with a mutable display name.
 */
package com.selsanex.core.datamodels

data class PushNotificationsPreferences (
    val name: String?,
    val items: List<PushNotificationsPreferenceItem>?,
    var sanitizedName: String?
)
