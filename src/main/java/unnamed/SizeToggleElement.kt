/*
 * Modifier element that copies its weight and fillMaxHeight flag into a new SizeToggleNode, or
 * into an existing one on update, and compares and hashes by those two values.
 */
package unnamed

class SizeToggleElement(
    val weight: Float,
    val fillMaxHeight: Boolean
) : ModifierElement<SizeToggleNode>() {
    override fun create(): SizeToggleNode {
        val node = SizeToggleNode()
        node.weight = weight
        node.fillMaxHeight = fillMaxHeight
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Any object that is not a SizeToggleElement, null included, is unequal.
        val element = other as? SizeToggleElement ?: return false
        return weight == element.weight && fillMaxHeight == element.fillMaxHeight
    }

    override fun update(node: SizeToggleNode) {
        node.weight = weight
        node.fillMaxHeight = fillMaxHeight
    }

    override fun hashCode(): Int {
        return weight.hashCode() * 31 + fillMaxHeight.hashCode()
    }
}
