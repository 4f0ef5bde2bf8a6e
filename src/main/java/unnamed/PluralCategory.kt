package unnamed

/** Plural forms of a counted text; ZERO_HALF is a rating of half a star. */
enum class PluralCategory { ZERO, ZERO_HALF, ONE, OTHER }
