/*
 * Sets key as a SourceNode's source on create and update, and invalidates the node on update;
 * equality compares key by identity, and hashing uses key's hashCode.
 */
package unnamed

class ValueNodeType(val key: SourceValue) : NodeElement() {

    override fun create(): ElementNode = SourceNode().let {

        it.source = key
        it
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ValueNodeType && key === other.key
    }


    override fun hashCode(): Int {
        return key.hashCode()
    }


    override fun update(node: ElementNode) {

        (node as SourceNode).apply {
            source = key

            NodeUpdates.invalidate(this)
        }


    }

}
