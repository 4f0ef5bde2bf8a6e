package unnamed

/**
 * Fling block run inside the scroll scope: flings along the scrolling axis and writes the
 * velocity left after the fling back into [result].
 */
internal fun ScrollingLogic.flingAnimation(
    result: VelocityHolder,
    available: Velocity
): suspend NestedScrollScope.() -> Unit = {
    val scope = FlingScrollScope(this@flingAnimation, this)
    val previous = result.value
    val initialVelocity = reverseIfNeeded(
        if (orientation == Orientation.Horizontal) available.x else available.y
    )
    val remaining = reverseIfNeeded(
        with(flingBehavior) {
            // The returned value is the velocity left over. Reversing both before and after keeps
            // the input and the result in the same direction.
            scope.performFling(initialVelocity)
        }
    )
    result.value = if (orientation == Orientation.Horizontal) {
        // Only the scrolling axis is replaced; the other axis keeps its previous value.
        previous.copy(x = remaining)
    } else {
        previous.copy(y = remaining)
    }
}
