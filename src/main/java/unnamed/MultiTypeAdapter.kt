package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of items of several classes, each drawn by the [BindingAdapter] its class maps to. Two
 * items are compared only by their own class's renderer.
 */
open class MultiTypeAdapter(private val renderers: Map<Class<*>, BindingAdapter>) :
    ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiff(renderers)) {

    fun submitItems(items: List<*>?) {
        submitList(items?.filterNotNull())
    }

    override fun getItemViewType(position: Int): Int = rendererOf(getItem(position)).rowCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        renderers.values.first { it.rowCount == viewType }.createItemViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        rendererOf(item).bindItem(item, holder)
    }

    private fun rendererOf(item: Any): BindingAdapter =
        renderers[item.javaClass] ?: throw IllegalStateException("No renderer for ${item.javaClass.name}")

    private class ItemDiff(private val renderers: Map<Class<*>, BindingAdapter>) : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem.javaClass == newItem.javaClass && renderers[oldItem.javaClass]?.areItemsTheSame(oldItem, newItem) == true

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            renderers[oldItem.javaClass]?.areContentsTheSame(oldItem, newItem) == true
    }
}
