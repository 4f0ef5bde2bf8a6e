/*
 * Holds a merge-descendants flag and a properties callback. create builds a WrappedSemantics node
 * from them, update copies both onto an existing node, and createSemanticsConfig sets the flag on
 * a new config before the callback runs.
 */
package unnamed

class FlagCallbackElement(
    @JvmField val callback: (SemanticsConfig) -> Unit,
    @JvmField val flag: Boolean,
) : ModifierNodeElement<WrappedSemantics>(), SemanticsProvider {

    override fun createSemanticsConfig(): SemanticsConfig {
        val semanticsConfig = SemanticsConfig()
        semanticsConfig.mergeDescendants = flag
        callback(semanticsConfig)
        return semanticsConfig
    }

    override fun create(): WrappedSemantics {
        return WrappedSemantics(flag, false, callback)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            // Callbacks compare by reference, so two distinct lambda instances with identical
            // bodies make the elements unequal.
            return other is FlagCallbackElement && flag == other.flag && callback === other.callback
        }
        return true
    }

    override fun update(node: WrappedSemantics) {
        node.mergeDescendants = flag
        node.properties = callback
    }

    override fun hashCode(): Int {
        return callback.hashCode() + flag.hashCode() * 31
    }
}
