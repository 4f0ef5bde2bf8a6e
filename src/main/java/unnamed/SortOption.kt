package unnamed

/**
 * The sort picked on the search screen, and the web content screen's sorts, whose [key] names the
 * library's text for the sort's tab and its description.
 */
enum class SortOption(val key: String = "") {
    NONE, BIB, AVAILABILITY_BY_LOCATION,
    MOST_RECENT("webContentMostRecent"),
    FEATURED("featured"),
    MOST_RECENT_SORT_ACCESSIBILITY_LABEL("webContentMostRecentSortAccessibilityLabel"),
    FEATURED_SORT_ACCESSIBILITY_LABEL("webContentFeaturedSortAccessibilityLabel"),
}
