package unnamed

/** What toggling a filter or sort on the search's filter sheet ended in. */
sealed class SearchFilterEvent {
    data object FilterToggled : SearchFilterEvent()

    data class FilterError(val message: String) : SearchFilterEvent()
}
