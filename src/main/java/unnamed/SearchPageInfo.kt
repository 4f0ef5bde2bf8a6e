package unnamed

/** The labels of the search results' pager; a null navigation label hides that button. */
data class SearchPageInfo(
    val currentPageLabel: String,
    val currentPageAccessibilityLabel: String,
    val firstPageNavigationAccessibilityLabel: String?,
    val previousPageNavigationAccessibilityLabel: String?,
    val nextPageNavigationAccessibilityLabel: String?,
)
