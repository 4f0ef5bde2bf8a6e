package unnamed

/** The title sheet's shelf buttons, by the message key of each label ([value]). */
enum class ShelfActionType(val value: String) {
    SAVE_FOR_LATER("BIB_ITEM_SAVE_FOR_LATER"),
    SAVE_TO_COMPLETED("BIB_ITEM_SAVE_TO_COMPLETED"),
}
