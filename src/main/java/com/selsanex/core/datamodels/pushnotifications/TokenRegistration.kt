/*
 * Carries a device's push registration; Gson maps deviceId to "destinationId" and token to
 * "contact".
 */
package com.selsanex.core.datamodels.pushnotifications

import com.google.gson.annotations.SerializedName

data class TokenRegistration(
    @SerializedName("destinationId")
    val deviceId: String,
    @SerializedName("contact")
    val token: String,
    val channel: String,
    val subdomain: String,
    val platform: String
)
