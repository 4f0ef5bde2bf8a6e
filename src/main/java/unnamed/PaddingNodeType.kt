package unnamed

/**
 * A single NodeElement that makes a fresh PaddingTypeNode on each create; updates change nothing,
 * and only the object equals itself.
 */
internal object PaddingNodeType : NodeElement<PaddingTypeNode>() {
    override fun create(): PaddingTypeNode {
        return PaddingTypeNode()
    }

    override fun updateNode(node: PaddingTypeNode) {}

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return 1019320052
    }
}
