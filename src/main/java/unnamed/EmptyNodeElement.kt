/*
 * A modifier element with no fields that creates a FocusedViewSemantics node and is shared through
 * one INSTANCE.
 */
package unnamed

internal class EmptyNodeElement : ModifierNodeElement<FocusedViewSemantics>() {

    override fun create(): FocusedViewSemantics {
        return FocusedViewSemantics()
    }

    override fun equals(other: Any?): Boolean {
        // Identity equality suits the single shared INSTANCE, and it keeps the fixed hash code
        // consistent with equals.
        return other === this
    }

    override fun hashCode(): Int {
        return -659549572
    }

    override fun update(node: FocusedViewSemantics) {
        // The node has no state to update.
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyNodeElement()
    }
}
