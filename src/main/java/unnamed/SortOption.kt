package unnamed

/** The sort picked on the search screen. */
enum class SortOption { NONE, BIB, AVAILABILITY_BY_LOCATION }
