/*
 * Holds mobile app configuration read through Gson, where @SerializedName maps JSON keys such as
 * webviewHostWhitelist and appsEnabled onto differently named properties. Every field is nullable,
 * so a key missing from the JSON leaves its property null and each caller must choose its own
 * default.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

data class MobileAppSettings(
    val availableLanguages: List<String>?,
    val customLinks: List<MobileAppCustomLink>?,
    @SerializedName("libraryCardLearnMoreLink") val learnMoreLink: String?,
    val libraryCardBarcodeFormat: LibraryCardBarcodeFormat?,
    @SerializedName("webviewHostWhitelist") val webWhitelistEntries: List<String>?,
    @SerializedName("useCustomUrl") val isCustomLocationUrlEnabled: Boolean?,
    @SerializedName("appsEnabled") val isAppsEnabled: Boolean?,
    @SerializedName("checkout") val checkout: CheckoutSettings?,
    val checkoutAccessPolicy: CheckoutAccessPolicy?,
    val libraryCardLearnMoreWebview: Boolean?,
    val multiAccountEnabled: Boolean?,
    val webContentTypes: List<String>?,
    val appConsortium: Consortium?,
    @SerializedName("pushNotificationsSettings") val pushNotifications: PushNotifications?
)
