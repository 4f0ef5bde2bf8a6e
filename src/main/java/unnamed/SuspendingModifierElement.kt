/*
 * Modifier element whose await suspends on one shared Waiter, creating it on the first call and
 * invalidating the attached node. Equality is identity, and update does nothing.
 */
package unnamed

class SuspendingModifierElement : ModifierNodeElement<SuspendingModifierNode>() {

    var node: SuspendingModifierNode? = null
    var pendingAwait: Waiter? = null

    override fun create(): SuspendingModifierNode = SuspendingModifierNode(this)

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun update(node: SuspendingModifierNode) {
    }

    suspend fun await() {
        var waiter = pendingAwait
        if (waiter == null) {
            waiter = Waiter()
            pendingAwait = waiter
            node?.takeIf { it.isAttached }?.invalidate()
        }
        waiter.await()
    }

    override fun hashCode(): Int = 234
}
