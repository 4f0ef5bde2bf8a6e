package unnamed

/** Message keys of the library card texts (the gateway's localizations.messages). */
enum class CardKey(val key: String) {
    CARD_NUMBER("libraryCardNumber"),
    BARCODE("libraryCardBarcode"),
    NAME("libraryCardName"),
    EXPIRY("libraryCardExpiry"),
    STATUS("libraryCardStatus"),
    DISPLAY_NAME("libraryCardDisplayName"),
    LOGOUT("profileLogOut"),
    CONFIRM("logoutPrompt"),
    HEADER("settingsLibraryCardButtonTitle"),
    EMPTY("libraryCardsEmpty"),
    ADD_CARD("addLibraryCard"),
    REMOVE_CARD("removeLibraryCard"),
    SWITCH_CARD_SUCCESS("switchCardSuccess"),
    MANUAL_REFRESH("refreshManualSuccess"),
    AUTO_REFRESH("refreshAutoSuccess"),
}
