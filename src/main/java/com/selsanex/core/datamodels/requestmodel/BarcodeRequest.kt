/*
 * Wraps one barcode string, which is mutable and may be null.
 */
package com.selsanex.core.datamodels.requestmodel

data class BarcodeRequest(
    var barcode:String?
)
