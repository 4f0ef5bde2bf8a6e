/*
 * Compose modifier element whose instances are all equal and hash to 0, so one LocationStateHolder
 * node is kept and update resets its state to null.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class FallbackNodeKey : ModifierNodeElement<LocationStateHolder>() {

    override fun create(): LocationStateHolder {
        return LocationStateHolder()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is FallbackNodeKey
    }

    override fun update(node: LocationStateHolder) {
        node.setState(null)
    }

    override fun hashCode(): Int {
        return 0
    }

}
