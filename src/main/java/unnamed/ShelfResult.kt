package unnamed

/** How a shelf change that did not succeed ended: nothing sent, or the server's error. */
sealed class ShelfResult {
    data object NONE : ShelfResult()

    data class ShelfError(val error: Any) : ShelfResult()
}
