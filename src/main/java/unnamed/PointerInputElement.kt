/*
 * Describes a pointer input node keyed by up to two values. create builds a fresh node, and update
 * copies the new keys and handler into an existing node. Pointer input restarts only when a key or
 * the handler's class changed.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class PointerInputElement(
    val key1: Any,
    val key2: Any? = null,
    val pointerInputHandler: PointerInputEventHandler
) : ModifierNodeElement<PointerInputNode>() {
    override fun create(): PointerInputNode {
        return PointerInputNode(key1, key2, pointerInputHandler)
    }

    /**
     * Example: same keys and a new handler of the same class keep input running and only swap the
     * handler; changing key2 from null to 1 restarts it.
     */
    override fun update(node: PointerInputNode) {
        var keysAreEqual = node.key1 == key1
        node.key1 = key1
        if (node.key2 != key2) {
            keysAreEqual = false
        }
        node.key2 = key2
        if (node.pointerInputHandler::class.java != pointerInputHandler::class.java || !keysAreEqual) {
            node.restartPointerInput()
        }
        node.pointerInputHandler = pointerInputHandler
    }

    override fun hashCode(): Int {
        var result = key1.hashCode()
        result = 31 * result + (key2?.hashCode() ?: 0)
        result = 31 * result
        result = 31 * result + pointerInputHandler.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val axe = other as? PointerInputElement ?: return false
        // Handlers are compared by identity, so equal keys with different handler instances make
        // the elements unequal.
        return key1 == axe.key1 && key2 == axe.key2 && pointerInputHandler === axe.pointerInputHandler
    }
}
