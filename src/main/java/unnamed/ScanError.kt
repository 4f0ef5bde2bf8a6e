package unnamed

/** A scanned barcode that found nothing, or whose lookup failed, with the message to show. */
data class ScanError(val message: String, val barcode: String)
