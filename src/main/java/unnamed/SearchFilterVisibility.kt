package unnamed

/** Whether the filter button may show on the search screen. */
data class SearchFilterVisibility(val canShow: Boolean)
