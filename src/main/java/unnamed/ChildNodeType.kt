/*
 * Creates a BlockNode holding target. On update it swaps the node's block and, if the node is
 * attached, refreshes its layer with target. Equality compares target by identity.
 */
package unnamed

internal class ChildNodeType

    (
    val target: UnaryFunction,
) : NodeElement() {

    override fun create():  ElementNode  =   BlockNode(target)


    override fun update(node: ElementNode)     { (node as BlockNode)

          node .  block = target

        if (node . delegate.isAttached) {  NodeLookup.requireCoordinator(node, 2).layer?.updateLayerBlock(target, true) } }
    override fun hashCode (): Int = target.hashCode()

    override fun equals (other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChildNodeType) return false
        return target === other.target }
}
