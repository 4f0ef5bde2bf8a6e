package unnamed

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.core.datamodels.MobileAppCustomLink
import com.selsanex.ui.viewhelpers.LinearLayoutButton

/** A home custom-link row: its title; a tap opens its page (nothing without a URL). */
class LinkRowViewHolder(val binding: ListBinding) : RecyclerView.ViewHolder(binding.root), Binder {
    override fun bind(item: Any) {
        val link = item as MobileAppCustomLink
        ViewUtils.setTextAndDescription(binding.linkTitleTextView as TextView, link.title, null)
        val button = binding.rootView as LinearLayoutButton
        ViewUtils.setClickAction(button) {
            link.url?.let { url -> button.context?.let { ContextUtilsKt.openUrl(it, url) } }
        }
    }
}
