/*
 * Describes one consortium member library, with its identifiers, names, image references, domain
 * and base URL, which Gson reads from camelCase JSON keys.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys, for example homeLogo reads "logo" and
 * subdomain reads "domain"; every field is nullable.
 */
data class ConsortiumMember (
    @SerializedName("siteId")
    val siteId: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("libraryId")
    val libraryId: Long?,
    @SerializedName("shortName")
    val shortname: String?,
    @SerializedName("longName")
    val longName: String?,
    @SerializedName("logo")
    val homeLogo: String?,
    @SerializedName("appsIconImage")
    val iconLogo: String?,
    @SerializedName("appsLoginOnboardingImage")
    val onboardingLogo: String?,
    @SerializedName("domain")
    val subdomain: String?,
    @SerializedName("baseUrl")
    val baseUrl: String?,
)
