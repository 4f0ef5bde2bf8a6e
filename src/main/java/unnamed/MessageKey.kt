package unnamed

/** Keys of checkout texts in the library's messages. */
enum class MessageKey(val key: String) {
    CHECKOUT_BARCODE_ERROR("checkoutBarcodeError"),
    CHECKOUT_TITLE("checkoutTitle"),
    CHECKOUT_TORCH("checkoutTorch"),
    CHECKOUT_TORCH_OFF("checkoutTorchOff"),
    CHECKOUT_MANUAL_ENTRY("checkoutManualEntry"),
    CHECKOUT_HELP("checkoutHelp"),
    CHECKOUT_BARCODE_HINT("checkoutBarcodeHint"),
    CHECKOUT_MANUAL_HINT("checkoutManualHint"),
    CHECKOUT_FINISH_TEXT("checkoutFinishText"),
    CHECKOUT_ITEM_COUNT_ZERO("checkoutItemCountZero"),
    CHECKOUT_ITEM_COUNT_ONE("checkoutItemCountOne"),
    CHECKOUT_ITEM_COUNT_MANY("checkoutItemCountMany"),
    CHECKOUT_SUCCESS("checkoutSuccess"),
    CHECKOUT_COMPLETE("checkoutComplete"),
    CHECKOUT_DUE_DATE("checkoutDueDate"),
    CHECKOUT_LIST_TITLE("checkoutListTitle"),
    CHECKOUT_FINISH_HEADING("checkoutFinishHeading"),
    CHECKOUT_VIEW_ITEMS("checkoutViewItems"),
    CHECKOUT_DONE("checkoutDone"),
    CHECKOUT_RFID_TITLE("checkoutRfidTitle"),
    CHECKOUT_RFID_DESCRIPTION("checkoutRfidDescription"),
    CHECKOUT_RFID_BEGIN("checkoutRfidBegin"),
    CHECKOUT_RFID_FIND_TAG("checkoutRfidFindTag"),
    CHECKOUT_RFID_DEACTIVATE("checkoutRfidDeactivate"),
    CHECKOUT_RFID_ANOTHER_ITEM("checkoutRfidAnotherItem"),
    CHECKOUT_RFID_PHONE("checkoutRfidPhone"),
    CHECKOUT_TAG_ERROR("checkoutTagError"),
    CHECKOUT_NFC_TURN_ON_TITLE("checkoutNfcTurnOnTitle"),
    CHECKOUT_NFC_TURN_ON_MESSAGE("checkoutNfcTurnOnMessage"),
    CHECKOUT_NFC_TURN_ON_BUTTON_TITLE("checkoutNfcTurnOnButtonTitle"),
    CHECKOUT_LEAVE_TITLE("checkoutLeaveTitle"),
    CHECKOUT_LEAVE_MESSAGE_PRIMARY_ONE("checkoutLeaveMessagePrimaryOne"),
    CHECKOUT_LEAVE_MESSAGE_PRIMARY_MANY("checkoutLeaveMessagePrimaryMany"),
    CHECKOUT_LEAVE_MESSAGE_SECONDARY("checkoutLeaveMessageSecondary"),
    CHECKOUT_FOR_USER("checkoutForUser");

    fun text(): String = key
}
