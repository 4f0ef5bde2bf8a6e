/*
 * Compose modifier element holding padding values for a PaddingNode. Equality and hash follow the
 * values, so an element with equal values leaves the node as it is, while a changed one makes
 * update copy the new values in.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class WrapperNodeKey(val paddingValues: WrapperNodeValues) : ModifierNodeElement<PaddingNode>() {

    override fun create(): PaddingNode {
        val node = PaddingNode()
        node.paddingValues = this.paddingValues
        return node
    }

    override fun equals(other: Any?): Boolean {
        val internal: WrapperNodeKey? = if (other is WrapperNodeKey) other else null
        if (internal == null) return false
        if (this.paddingValues != internal.paddingValues) {
            return false
        }
        return true
    }

    override fun update(node: PaddingNode) {
        node.paddingValues = this.paddingValues
    }

    override fun hashCode(): Int = this.paddingValues.hashCode()

}
