package unnamed

import androidx.recyclerview.widget.RecyclerView

/** A library message row (item_library_message); a tap hands the message to [binder]. */
class LibraryMessageViewHolder(
    @JvmField val binding: ThreeViewBinding,
    @JvmField val binder: ItemBinder?,
    @JvmField val viewModel: LibrariesViewModel,
) : RecyclerView.ViewHolder(binding.root)
