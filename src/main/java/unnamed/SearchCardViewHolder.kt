package unnamed

import androidx.recyclerview.widget.RecyclerView

/** A search result card (item_search_card); a tap hands the result to [binder]. */
class SearchCardViewHolder(
    @JvmField val binding: ThreeViewBinding,
    @JvmField val binder: ItemBinder,
    @JvmField val viewModel: SearchViewModel,
) : RecyclerView.ViewHolder(binding.root)
