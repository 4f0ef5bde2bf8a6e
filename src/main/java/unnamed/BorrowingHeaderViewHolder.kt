package unnamed

import androidx.recyclerview.widget.RecyclerView

/** A shelf row (item_my_shelves_layout); a tap hands its header item to [binder]. */
class BorrowingHeaderViewHolder(
    @JvmField val binding: TitleValueRowBinding,
    @JvmField val viewModel: ShelvesViewModel,
    @JvmField val binder: ItemBinder,
) : RecyclerView.ViewHolder(binding.root)
