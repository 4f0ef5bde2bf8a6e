package unnamed

/** Keys of the search results' accessibility texts in the library's localized messages. */
enum class ResourceKeys(val key: String) {
    RATING_BAR_ACCESSIBILITY_TEXT("ratingBarAccessibilityText"),
    ITEM_ACTIONS("itemActions")
}
