package unnamed

/** What a screen's list shows: nothing yet, a spinner, or the loaded value. */
interface LoadState

object IdleState : LoadState

object LoadingState : LoadState {
    /** A screen's own progress bar, shown or hidden. */
    data class ProgressBar(val showProgressBar: Boolean)
}

data class LoadedState(@JvmField val value: Any?) : LoadState

/** Nothing to show, or an error: a message with its icon, and a retry button where one helps. */
data class EmptyLoadState(
    @JvmField val message: String?,
    @JvmField val icon: Int,
    @JvmField val buttonText: String? = null,
) : LoadState
