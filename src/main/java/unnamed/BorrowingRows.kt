/*
 * One factory builds and fills both borrowing row types, and its viewType picks the layout. Rows
 * are recycled, so each bind sets every view again, switching on the item's class to tell a header
 * from a status. The diff checks match rows by title.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

/**
 * The borrowing list's row types: view type 6 is a section header (item_borrowing_header), 22 a
 * status under it (item_borrowing_status). Tapping a row hands its item to [binder].
 */
class ViewHolderFactory(itemType: Class<*>, binder: ItemBinder, private val viewType: Int) : TypedRowBinder(itemType, binder) {

    /**
     * Returns the layout resource to inflate, not a count: viewType 6 gives the header layout and
     * any other value gives the status layout.
     */
    override fun getRowCount(): Int =
        if (viewType == 6) LayoutResources.item_borrowing_header else LayoutResources.item_borrowing_status

    /**
     * The holder adds no fields; bindItem finds the views by id on every bind.
     */
    override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(getRowCount(), parent, false)) {}

    override fun bindItem(item: Any, holder: RecyclerView.ViewHolder) {
        val root = holder.itemView
        // Replaced on each bind, so a recycled row hands over the item now bound to it, not an
        // earlier one.
        root.setOnClickListener { binder.accept(item) }
        val title = root.findViewById<TextView>(ViewIds.titleTextView)
        val value = root.findViewById<TextView>(ViewIds.valueTextView)
        when (item) {
            is BorrowingHeaderItem -> {
                title.text = item.title
                value.text = item.value
                val res = root.resources
                // Maps the header's spacing to a top margin. For example, LARGE reads
                // borrowing_header_margin_large and sets that many pixels above the row.
                val margin = when (item.spacing.margin) {
                    SpacingSize.NONE -> R.dimen.borrowing_header_margin_none
                    SpacingSize.SMALL -> R.dimen.borrowing_header_margin_small
                    SpacingSize.REGULAR -> R.dimen.borrowing_header_margin_regular
                    SpacingSize.LARGE -> R.dimen.borrowing_header_margin_large
                }
                root.updateLayoutParams<MarginLayoutParams> { topMargin = res.getDimensionPixelSize(margin) }
                // SMALL picks the small vertical padding and REGULAR the regular one. The
                // horizontal padding is one fixed dimension, so the left and right sides always
                // match.
                val vertical = res.getDimensionPixelSize(
                    if (item.spacing.padding == PaddingSize.SMALL) R.dimen.borrowing_header_vertical_padding_small
                    else R.dimen.borrowing_header_vertical_padding_regular
                )
                val horizontal = res.getDimensionPixelSize(R.dimen.borrowing_header_horizontal_padding)
                root.setPadding(horizontal, vertical, horizontal, vertical)
            }
            is BorrowingStatusItem -> {
                root.findViewById<ImageView>(ViewIds.iconImageView).setImageResource(item.iconRes)
                title.text = item.title
                value.text = item.value
                val note = root.findViewById<TextView>(ViewIds.subTitleTextView)
                note.text = item.subTitle
                // A status with no note keeps no room for it.
                note.isVisible = !item.subTitle.isNullOrBlank()
            }
        }
    }

    /**
     * Rows count as the same item when their titles match, so a changed count updates the row in
     * place. areContentsTheSame then compares every field of the data class.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when (oldItem) {
        is BorrowingHeaderItem -> oldItem.title == (newItem as BorrowingHeaderItem).title
        is BorrowingStatusItem -> oldItem.title == (newItem as BorrowingStatusItem).title
        else -> oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
