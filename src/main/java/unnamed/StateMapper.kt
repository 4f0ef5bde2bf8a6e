package unnamed

/** A view's visibility from a state: kind 25, the events are loaded; kind 26, they failed. */
class StateMapper(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(state: Any?): Boolean = when (kind) {
        25 -> state is EventsLoaded
        26 -> state is EventsError
        else -> throw IllegalArgumentException("kind $kind")
    }
}
