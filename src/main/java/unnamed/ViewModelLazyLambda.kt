package unnamed

/** Values a view model reads once: kind 25, the patron's preferred locations' identifiers. */
class ViewModelLazyLambda(private val kind: Int, private val viewModel: Any) : () -> Set<String> {
    override fun invoke(): Set<String> = when (kind) {
        25 -> (viewModel as EventsFilterViewModel).sharedPreferences.preferredLocationIdentifiers
            .orEmpty().map { it.toString() }.toSet()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
