/*
 * Supplies a Compose modifier element: create builds a vz0 from the stored callback and config,
 * and update hands the same values to an existing node through M0. Compose compares elements with
 * equals and hashCode to decide whether update must run.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Modifier element whose node is built from an interaction source and a click callback.
 */
internal class ContentElement(
    val mode: ClickCallback,
    val config: tt4?,
) : ModifierNodeElement<vz0>() {

    override fun create(): vz0 {
        return vz0(mode, config)
    }

    override fun update(node: vz0) {
        // This is read before M0 so that the check below sees the node's flag as it was before
        // this update.
        val previousIndicationNodeFactory = node.x0
        node.M0(
            config,
            null,
            false,
            true,
            null,
            mode,
        )

        if (!previousIndicationNodeFactory) {
            node.N0(false)
            node.N0(true)
        }
    }

    // Combines the stored values with the node's fixed settings; null settings contribute 0.
    override fun hashCode(): Int {
        var result = config?.hashCode() ?: 0
        result = 31 * result
        result = 31 * result + false.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result
        result = 31 * result
        result = 31 * result + mode.hashCode()
        result = 31 * result
        result = 31 * result
        result = 31 * result
        result = 31 * result + true.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentElement) return false
        // mode is compared by identity, so a new callback instance counts as a different element
        // even if it behaves the same.
        return config == other.config && mode === other.mode
    }
}
