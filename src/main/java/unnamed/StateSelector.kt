package unnamed

/** A filter sheet's views from its state: kind 27, the error shows; kind 28, the filters show. */
class StateSelector(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(state: Any?): Boolean = when (kind) {
        27 -> state is FilterLoadFailed
        28 -> state is FilterLoaded
        else -> throw IllegalArgumentException("kind $kind")
    }
}
