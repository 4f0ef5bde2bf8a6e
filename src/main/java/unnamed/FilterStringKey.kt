package unnamed

/** Filter sheet texts by key. */
enum class FilterStringKey(private val key: String) {
    APPLY_FILTER("applyFilter");

    fun key(): String = key
}
