package unnamed

/** Keys of checkout texts in the library's messages. */
enum class MessageKey(val key: String) {
    CHECKOUT_BARCODE_ERROR("checkoutBarcodeError");

    fun text(): String = key
}
