/*
 * Ties a Consumer to a WindowInsetsFragment node: the fragment is created with the Consumer and
 * updated when a different one arrives.
 */
package unnamed

/**
 * Node element that hands [function] to a [WindowInsetsFragment].
 */
internal class ComposeFunctionNode(
    val function: Consumer
) : NodeElement() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeFunctionNode) return false
        // Nodes are equal only for the very same Consumer instance, so a new but similar one
        // counts as a change.
        return other.function === function
    }

    override fun hashCode(): Int = function.hashCode()

    override fun createNode(): ModifierNode {
        val fragment = WindowInsetsFragment()
        fragment.insetsHandler = function
        return fragment
    }

    override fun updateNode(node: ModifierNode) {
        val fragment = node as WindowInsetsFragment
        if (fragment.insetsHandler !== function) {
            fragment.insetsHandler = function
        }
    }
}
