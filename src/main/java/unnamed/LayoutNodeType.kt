package unnamed

/**
 * A single NodeElement that makes a fresh LayoutTypeNode on each create; updates change nothing,
 * and only the object equals itself.
 */
internal object LayoutNodeType : NodeElement<LayoutTypeNode>() {
    override fun create(): LayoutTypeNode {
        return LayoutTypeNode()
    }

    override fun updateNode(node: LayoutTypeNode) {}

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return -1929324230
    }
}
