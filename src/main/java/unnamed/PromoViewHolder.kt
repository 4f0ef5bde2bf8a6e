package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/** A promo row (item_promos); a tap hands the row's item to [binder]. */
class PromoViewHolder(
    @JvmField val binding: ComposeItemBinding,
    @JvmField val binder: ItemBinder?,
    @JvmField val lifecycleOwner: LifecycleOwner,
) : RecyclerView.ViewHolder(binding.root)
