package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * The web content card row (view type 26, item_web_content): its title, description and image
 * (the empty-resources picture without one); a tap on the card hands it to [binder].
 */
class ItemViewDelegate(itemType: Class<*>, binder: ItemBinder?, private val viewType: Int) : TypedRowBinder(itemType, binder) {

    override fun getRowCount(): Int = LayoutResources.item_web_content

    override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(getRowCount(), parent, false)) {}

    override fun bindItem(item: Any, holder: RecyclerView.ViewHolder) {
        val data = item as CardData
        val root = holder.itemView
        root.contentDescription = data.contentDescription
        root.findViewById<TextView>(ViewIds.title).text = data.title
        root.findViewById<TextView>(ViewIds.description).text = data.cardDescription
        val image = root.findViewById<ImageView>(ViewIds.image)
        if (data.imageUrl != null) {
            Glide.with(image).load(data.imageUrl).placeholder(DrawableIds.ic_empty_web_resources).into(image)
        } else {
            image.setImageDrawable(image.context.getDrawable(DrawableIds.ic_empty_web_resources))
        }
        // The whole card is clickable, whether or not it has an image.
        ViewUtils.setOnClick(root) { binder?.accept(data) }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as CardData).url == (newItem as CardData).url

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
