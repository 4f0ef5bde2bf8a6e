/*
 * Holds checkout configuration that Gson reads from snake_case JSON keys: item read method, RFID
 * security and tag format, set checkout, and two AFI codes.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null in Kotlin, yet Gson fills fields reflectively, so an absent key can
 * still leave null.
 */
data class CheckoutSettings(
    @SerializedName("item_read_method")
    val itemReadMethod: CheckoutReadMethod,
    @SerializedName("rfid_security_features")
    val securityFeature: CheckoutSecurityFeature,
    @SerializedName("rfid_tag_data_format")
    val tagFormat: LibraryTagFormat,
    @SerializedName("check_out_items_in_set")
    val isSetCheckoutEnabled: Boolean,
    @SerializedName("afi_on_shelf")
    val afiShelfCode: String,
    @SerializedName("afi_on_loan")
    val afiLoanCode: String,
)
