/*
 * Lists card barcode symbologies, with SerializedName mapping lower-case JSON strings such as
 * "code128" onto the constants.
 */
package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName

enum class LibraryCardBarcodeFormat {
    @SerializedName("codabar") CODABAR,
    @SerializedName("code128") CODE_128,
    @SerializedName("code39") CODE_39,
    @SerializedName("itf") ITF
}
