package com.selsanex.core.datamodels

/** A barcode the camera read: its ML Kit format code and its value. */
data class BarcodeScannerResponse(val barcodeFormat: Int, val barcodeValue: String?)
