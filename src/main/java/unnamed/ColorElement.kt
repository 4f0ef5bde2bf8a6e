/*
 * Modifier element that creates a ColorNode carrying its color and writes that color into an
 * existing node on update; equality requires the very same color instance.
 */
package unnamed

internal class ColorElement(val color: ColorValue) : ModifierElement<ColorNode>() {
    override fun create(): ColorNode {
        val node = ColorNode()
        node.color = color
        return node
    }

    override fun update(node: ColorNode) {
        node.color = color
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorElement) return false
        return color === other.color
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }
}
