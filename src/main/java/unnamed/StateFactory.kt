/*
 * Creates a StateNode and, on update, copies ActionHolder.action into it again.
 */
package unnamed

class StateFactory : NodeElement<StateNode>() {
    override fun create() = StateNode().apply { action = ActionHolder.action }

    override fun update(node: StateNode) {
        node.action = ActionHolder.action
    }

    /**
     * A constant hash, so every instance hashes alike.
     */
    override fun hashCode(): Int = 0.0f.hashCode()

    override fun equals(other: Any?): Boolean {
        return this === other || (other as? StateFactory)?.let {
            ActionHolder.action == ActionHolder.action
        } ?: false
    }
}
