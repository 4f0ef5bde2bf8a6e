/*
 * Modifier element that carries a string layout id into a LayoutIdNode, setting it on create and
 * again on update; equality and hash use only layoutId, so elements with equal ids compare equal.
 */
package unnamed

/**
 * A [ModifierNodeElement] that marks composable as [layoutId].
 */
private class LayoutIdElement(val layoutId: String) : ModifierNodeElement<LayoutIdNode>() {
    override fun create(): LayoutIdNode {
        val node = LayoutIdNode()
        node.layoutId = layoutId
        return node
    }

    override fun update(node: LayoutIdNode) {
        node.layoutId = layoutId
    }

    override fun equals(other: Any?): Boolean {
        val o = other as? LayoutIdElement ?: return false
        return layoutId == o.layoutId
    }

    override fun hashCode(): Int = layoutId.hashCode()

    override fun toString(): String = "LayoutIdElement(layoutId=$layoutId)"
}
