package unnamed

/**
 * What a view shows from a state: kind 25, whether the events are loaded; kind 26, whether they
 * failed; kind 19, the explore filter's visible groups once loaded.
 */
class StateMapper(private val kind: Int, private val viewModel: Any? = null) : (Any?) -> Any {
    override fun invoke(state: Any?): Any = when (kind) {
        25 -> state is EventsLoaded
        26 -> state is EventsError
        19 -> if (state is FilterLoaded) (viewModel as SearchFilterViewModel).searchFilter?.visibleGroups.orEmpty() else emptyList()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
