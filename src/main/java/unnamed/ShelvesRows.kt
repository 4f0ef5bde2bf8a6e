package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The shelves list's plain row types: view type 16 is a section header
 * (item_shelves_section_header_layout), 15 the divider with side margins
 * (item_section_divider_margins). Tapping a header hands its item to [binder].
 */
class ShelvesRows(itemType: Class<*>, binder: ItemBinder?, private val viewType: Int) : TypedRowBinder(itemType, binder) {

    constructor(viewType: Int, itemType: Class<*>) : this(itemType, null, viewType)

    override fun getRowCount(): Int =
        if (viewType == 16) LayoutResources.item_shelves_section_header_layout else LayoutResources.item_section_divider_margins

    override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(getRowCount(), parent, false)
        // The divider's holder is the first commit's ElementViewHolder (ProviderEntry's type 15).
        return if (viewType == 15) ElementViewHolder(root) else object : RecyclerView.ViewHolder(root) {}
    }

    override fun bindItem(item: Any, holder: RecyclerView.ViewHolder) {
        if (item !is ShelvesSectionHeaderItem) return
        val root = holder.itemView
        binder?.let { b -> root.setOnClickListener { b.accept(item) } }
        root.findViewById<TextView>(ViewIds.titleTextView).text = item.title
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
