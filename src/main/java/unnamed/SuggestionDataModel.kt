package unnamed

/** Search suggestions (titles and authors) for a typed query. */
data class SuggestionDataModel(val suggestions: List<String>?)
