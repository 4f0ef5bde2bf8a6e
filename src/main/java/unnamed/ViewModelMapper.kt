package unnamed

/** Maps a view model's state to what its views show: kind 18, the events error's message. */
class ViewModelMapper(private val kind: Int, private val viewModel: Any) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        18 -> (state as? EventsError)?.message
        else -> throw IllegalArgumentException("kind $kind")
    }
}
