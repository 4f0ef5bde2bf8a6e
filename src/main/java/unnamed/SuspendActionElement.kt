/*
 * A Compose modifier element that creates a SuspendActionNode and copies the context and action
 * into it, both at creation and on update. Equality and hashCode depend only on the context
 * instance and the key.
 */
package unnamed

internal class SuspendActionElement(
    val context: ContextHolder,
    val action: ft2<*, *, *>,
    val key: Any
) : ModifierNodeElement<SuspendActionNode>() {

    override fun create(): SuspendActionNode {
        val node = SuspendActionNode()
        node.context = context
        node.action = action
        return node
    }

    override fun update(node: SuspendActionNode) {
        node.context = context
        node.action = action
    }

    // The action is not part of equality; only the context instance and the key are compared
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val element = other as SuspendActionElement
        return context === element.context && key == element.key
    }

    override fun hashCode(): Int {
        // The context hash times 31 is mixed through HashUtils.mixBoolean, then the key's hash is
        // added.
        val e = HashUtils.mixBoolean(false, context.hashCode() * 31, 31)
        return key.hashCode() + e
    }
}
