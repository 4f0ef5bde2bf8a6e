package unnamed

/** The explore filter sheet: loading a filtered dashboard, loaded, or failed with a message. */
sealed interface FilterState

object FilterLoading : FilterState

object FilterLoaded : FilterState

data class FilterLoadFailed(val message: String) : FilterState
