package unnamed

/** Keys of the barcode scanner's texts in the library's localized messages. */
enum class BarcodeKey(val key: String) {
    BARCODE_ENTRY_NOT_FOUND("barcodeEntryNotFound"),
    BARCODE_SCAN_TITLE("barcodeScanTitle"),
    FLASHLIGHT_ON("flashlightOn"),
    FLASHLIGHT_OFF("flashlightOff"),
}
