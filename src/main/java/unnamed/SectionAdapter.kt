package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.core.datamodels.DashboardSection
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

/**
 * The home dashboard's sections, one row each (layout custom_dashboard_section_layout) under the
 * section's title. [viewType] is the row kind its caller names.
 */
class SectionAdapter(items: List<*>, val fragment: HomeFragment, val viewType: Int) :
    ListAdapter<DashboardSection, SectionAdapter.SectionHolder>(SAME_SECTION) {

    init {
        submitList(items.filterIsInstance<DashboardSection>())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionHolder =
        SectionHolder(LayoutInflater.from(parent.context).inflate(LayoutResources.custom_dashboard_section_layout, parent, false))

    override fun onBindViewHolder(holder: SectionHolder, position: Int) {
        val title = getItem(position).title?.let { fragment.homeViewModel.getString(it) }
        holder.title.text = title
        holder.title.contentDescription = title
    }

    class SectionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(ViewIds.titleTextView)
    }

    companion object {
        val SAME_SECTION = object : DiffUtil.ItemCallback<DashboardSection>() {
            override fun areItemsTheSame(oldItem: DashboardSection, newItem: DashboardSection) = oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: DashboardSection, newItem: DashboardSection) = oldItem == newItem
        }
    }
}
