/*
 * Hands out the provider's existing dataSet as its node rather than building a new one, and update
 * leaves that node untouched.
 */
package unnamed

class ForwardingNodeElement(
    val provider: ButtonBinding
) : ModifierNodeElement<ButtonBinding.DataSet>() {

    override fun create(): ButtonBinding.DataSet = provider.dataSet as ButtonBinding.DataSet

    // Only the same instance is equal
    override fun equals(other: Any?): Boolean = other === this

    override fun update(node: ButtonBinding.DataSet) = Unit

    override fun hashCode(): Int = (provider.dataSet as ButtonBinding.DataSet).hashCode()
}
