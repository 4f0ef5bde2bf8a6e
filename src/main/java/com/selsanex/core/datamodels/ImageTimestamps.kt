/*
 * Maps Gson fields named after image file names onto nullable Long values for the app icon,
 * onboarding logo and home logo.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

data class ImageTimestamps(
    @SerializedName("apps_icon.png")
    val appIcon: Long?,
    @SerializedName("apps_login_onboarding.png")
    val onboardingLogo: Long?,
    @SerializedName("logo.png")
    val homeLogo: Long?
)
