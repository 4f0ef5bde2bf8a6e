package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

/** A staff list's row on home's staff-list rows: bound as home's staff rows are (HomeSectionViewHolder's staff kind). */
class StaffListViewHolder(fragment: HomeFragment, binding: StaffListRowBinding) :
    RecyclerView.ViewHolder(binding.root),
    Binder {
    private val row = HomeSectionViewHolder(fragment, binding)

    override fun bind(item: Any) = row.bind(item)
}
