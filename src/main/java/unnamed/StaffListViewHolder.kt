package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selsanex.core.datamodels.webcontent.Card
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

/**
 * A web-content post's card on home (blogs, news, online resources), over the staff-list row's
 * layout: its picture, its title and its kind's label; a tap opens the post
 * ([HomeFragment.openWebCard]).
 */
class StaffListViewHolder(@JvmField val homeFragment: HomeFragment, val binding: StaffListRowBinding) :
    RecyclerView.ViewHolder(binding.root),
    Binder {

    override fun bind(item: Any) {
        val card = item as Card
        ViewUtils.setTextAndDescription(binding.fallback, card.title.text, null)
        ViewUtils.setTextAndDescription(binding.cache, card.contentType?.label, null)
        val url = card.image?.bwCardImage11?.url
        if (url != null) Glide.with(binding.image).load(url).into(binding.image) else {
            Glide.with(binding.image).clear(binding.image)
            binding.image.setImageResource(DrawableIds.ic_book)
        }
        binding.listeners.contentDescription =
            BibTitleText.joinWords(listOf(card.title.text, card.contentType?.label))
        ViewUtils.setClickAction(binding.listeners) { homeFragment.openWebCard(card) }
    }
}
