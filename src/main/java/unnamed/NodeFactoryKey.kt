/*
 * Compose modifier element that builds a NodeImpl around its factory; update leaves existing nodes
 * unchanged, and hashCode follows the factory.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

// Element wrapping a NodeFactory; equality is by element identity.
class NodeFactoryKey(val factory: NodeFactory) : ModifierNodeElement<NodeImpl>() {

    override fun create(): NodeImpl {
        return NodeImpl(factory)
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun update(node: NodeImpl) {
    }

    override fun hashCode(): Int {
        return factory.hashCode()
    }

}
