package unnamed

/** The link under the search results' promos: its text and the dialog it opens. */
data class DisclaimerItem(@JvmField val content: String?, @JvmField val request: DialogModel?)
