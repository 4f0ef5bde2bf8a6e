/*
 * One push setting read from JSON, whose transient display name sanitize fills later.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

data class PushNotificationsPreferenceItem(
    @SerializedName("name") val type: String?,
    @SerializedName("enabled") val enabledByUser: Boolean?,
    @Transient var sanitizedName: String? = null
) {
    val enabledByLibrary: Boolean = true
}
