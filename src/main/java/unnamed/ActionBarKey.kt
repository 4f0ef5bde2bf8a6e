package unnamed

/** Texts of the home screen's action bar buttons (their accessibility labels). */
enum class ActionBarKey(val key: String) {
    LIBRARY_CARD("actionBarLibraryCard"),
    SETTINGS("actionBarSettings"),
    CHECKOUT("actionBarCheckout"),
}
