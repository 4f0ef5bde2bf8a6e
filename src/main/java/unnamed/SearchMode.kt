package unnamed

/** Whether the search screen searches the catalogue or events. */
enum class SearchMode { SEARCH, EVENTS }
