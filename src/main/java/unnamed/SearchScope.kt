package unnamed

/** What the search screen was last switched to before it navigated away. */
enum class SearchScope { BIB, EVENTS_SEARCH }
