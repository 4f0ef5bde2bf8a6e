/*
 * Describes a ScreenNode by identity, config and mode: create builds a new node carrying all
 * three, update copies them onto an existing node, and equals and hashCode compare the same three
 * values.
 */
package unnamed

internal class ScreenNodeElement(
    val identity: IdentityKey,
    val config: NodeConfig,
    val mode: AxisMode
) : NodeElement<ScreenNode>() {

    override fun create(): ScreenNode {
        val node = ScreenNode()
        node.identity = identity
        node.config = config
        node.mode = mode
        return node
    }

    override fun update(node: ScreenNode) {
        node.identity = identity
        node.config = config
        node.mode = mode
    }

    override fun hashCode(): Int {
        var result = identity.hashCode()
        // a constant false flag is mixed in after the config
        result = HashCodes.mix(false, (config.hashCode() + 31 * result) * 31, 31)
        result += mode.hashCode()
        return result
    }

    /**
     * Equal elements hash alike, since both methods read only identity, config and mode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenNodeElement) return false

        if (identity != other.identity) return false
        if (config != other.config) return false
        if (mode != other.mode) return false

        return true
    }
}
