package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

/** The RFID security feature self-checkout sets on an item. */
enum class CheckoutSecurityFeature {
    @SerializedName("afi") AFI,
}
