package unnamed

/** A "did you mean" query offered when a search finds nothing, with how many titles it finds. */
data class SearchSuggestion(val formattedQuery: String, val resultCount: Int)
