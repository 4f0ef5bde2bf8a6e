/*
 * Creates a hover-icon node carrying the element's icon and, on update, copies a changed icon onto
 * the existing node.
 */
package unnamed

/**
 * Modifier element that shows [icon] while the pointer hovers over the element.
 */
public class PointerHoverIconModifierElement(
    public val icon: AndroidPointerIconType
) : ModifierNodeElement<PointerHoverIconModifierNode>() {

    override fun create(): PointerHoverIconModifierNode = PointerHoverIconModifierNode().apply {
        this.icon = this@PointerHoverIconModifierElement.icon
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerHoverIconModifierElement) return false
        return icon == other.icon
    }

    override fun update(node: PointerHoverIconModifierNode) {
        if (node.icon != icon) {
            node.icon = icon
            // Only a node that overrides descendants is refreshed right away; otherwise the new
            // icon is just stored.
            if (node.overrideDescendants) {
                node.updateIcon()
            }
        }
    }

    override fun hashCode(): Int {
        // Mixes in false for overrideDescendants, matching toString: an icon type of 1000 gives
        // 31*1000 + 1237 = 32237.
        var result = icon.type
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "PointerHoverIconModifierElement(icon=$icon, overrideDescendants=false)"
    }
}
