/*
 * Modifier element that builds a ScanStateNode from its interaction tracker, indication, flags,
 * role and click callback. On update, it pushes all of them into an existing node with one
 * updateState call.
 */
package unnamed

internal class ScanStateElement(
    val interactionTracker: InteractionTracker?,
    val indication: IndicationFactory?,
    val active: Boolean,
    val enabled: Boolean,
    val role: ElementRole?,
    val onClick: ClickCallback
) : ModifierElement<ScanStateNode>() {
    override fun create(): ScanStateNode {
        return ScanStateNode(interactionTracker, indication, active, enabled, role, onClick)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other == null || javaClass != other.javaClass) {
            return false
        } else {
            val element = other as ScanStateElement
            return interactionTracker == element.interactionTracker && indication == element.indication && active == element.active && enabled == element.enabled && role == element.role && onClick === element.onClick
        }
    }

    override fun update(node: ScanStateNode) {
        node.updateState(interactionTracker, indication, active, enabled, role, onClick)
    }

    override fun hashCode(): Int {
        // Uses the same six fields that equals compares, with missing ones counted as 0.
        var result = (interactionTracker?.hashCode() ?: 0) * 31
        result = (result + (indication?.hashCode() ?: 0)) * 31
        result = HashUtils.combine(active, result, 31)
        result = HashUtils.combine(enabled, result, 961)
        result = (result + (role?.hashCode() ?: 0)) * 31
        return onClick.hashCode() + result
    }
}
