package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

/** How self-checkout reads an item. */
enum class CheckoutReadMethod {
    @SerializedName("barcode") BARCODE,
    @SerializedName("rfid") RFID,
}
