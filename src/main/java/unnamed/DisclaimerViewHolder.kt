package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/** The promos' disclaimer row (item_disclaimer). */
class DisclaimerViewHolder(
    @JvmField val binding: ComposeItemBinding,
    @JvmField val lifecycleOwner: LifecycleOwner,
) : RecyclerView.ViewHolder(binding.root)
