package unnamed

/** Keys of the RFID checkout error page's texts (WrappedStringsProvider) in the library's messages. */
enum class WrappedKey(val key: String) {
    TITLE("checkoutErrorTitle"),
    SUBTITLE("checkoutDeactivateErrorTitle"),
    DESCRIPTION("checkoutErrorMessage"),
    PRIMARY_BUTTON("checkoutViewError"),
    SECONDARY_BUTTON("checkoutDeactivateErrorMessage"),
    CLOSE("dismissActionClose"),
}
