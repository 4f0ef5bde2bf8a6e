/*
 * Modifier element that creates a ScrollableNode from a callback, scroll configuration,
 * orientation and direction flag. On update, it refreshes an existing node and invalidates it only
 * when the orientation or direction actually changed.
 */
package unnamed

internal class ThemedNodeElement(
    val callback: ClickCallback,
    val scrollConfig: ScrollConfig,
    val orientation: Orientation,
    val reverseDirection: Boolean
) : ModifierElement<ScrollableNode>() {
    override fun create(): ScrollableNode {
        return ScrollableNode(callback, scrollConfig, orientation, reverseDirection)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ThemedNodeElement) {
            // Callback and orientation must be the same instances; the configuration only needs to
            // be equal.
            if (callback === other.callback && scrollConfig == other.scrollConfig && orientation === other.orientation && reverseDirection == other.reverseDirection) {
                return true
            }
        }
        return false
    }

    override fun update(node: ScrollableNode) {
        node.callback = callback
        node.scrollConfig = scrollConfig
        // Callback and configuration are assigned without invalidating; only an orientation that
        // is not the same instance invalidates the node.
        if (node.orientation !== orientation) {
            node.orientation = orientation
            StateInvalidator.invalidate(node)
        }

        if (node.reverseDirection == reverseDirection) {
            return
        }
        // Reversing the direction also recomputes the node's axis ranges before invalidating.
        node.reverseDirection = reverseDirection
        node.updateAxisRanges()
        StateInvalidator.invalidate(node)
    }

    override fun hashCode(): Int {
        val first = callback.hashCode() * 31
        val second = (scrollConfig.hashCode() + first) * 31
        val third = (orientation.hashCode() + second) * 31
        return false.hashCode() + HashUtils.combine(reverseDirection, third, 31)
    }
}
