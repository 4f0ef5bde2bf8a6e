package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.selsanex.core.datamodels.DashboardData
import com.selsanex.core.datamodels.DashboardSectionType
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment

/**
 * A home section's rows, one per DashboardData, each a HomeSectionViewHolder of the section's
 * kind: the explore formats and the for-later shelf as rows of titles, the events with their filter
 * button, the registered events, the custom links and the on-order search prompt; the staff lists
 * and the web-content feeds (blogs, news, online resources) as a row of cards, DashboardSectionAdapter's
 * staff-list rows (its kind 3) or web-content cards (its kind 4).
 */
class SectionItemsAdapter(
    val items: List<DashboardData>,
    val type: DashboardSectionType,
    val fragment: HomeFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutId: Int? = when (type) {
        DashboardSectionType.BIBS, DashboardSectionType.FOR_LATER_SHELF -> LayoutResources.custom_dashboard_sub_section_layout
        DashboardSectionType.EVENTS -> LayoutResources.custom_dashboard_event_sub_section_layout
        DashboardSectionType.MY_UPCOMING_EVENTS -> LayoutResources.custom_dashboard_my_event_sub_section_layout
        DashboardSectionType.CUSTOM_LINKS -> LayoutResources.custom_dashboard_home_link_sub_section_layout
        DashboardSectionType.ON_ORDER -> LayoutResources.custom_dashboard_button_action_row_layout
        DashboardSectionType.STAFF_LIST, DashboardSectionType.BLOGS, DashboardSectionType.NEWS, DashboardSectionType.ONLINE_RESOURCES ->
            LayoutResources.custom_dashboard_staff_list_sub_section_layout
        else -> null
    }

    override fun getItemCount() = if (layoutId == null) 0 else items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId!!, parent, false)
        return when (type) {
            DashboardSectionType.EVENTS -> HomeSectionViewHolder(
                fragment,
                ListBinding(view, view.findViewById<MaterialButton>(ViewIds.filterButton), view.findViewById<RecyclerView>(ViewIds.eventRowRecyclerView)),
                0.toByte(),
            )
            DashboardSectionType.MY_UPCOMING_EVENTS -> HomeSectionViewHolder(fragment, ShelfBinding(view, view.findViewById(ViewIds.myEventRowRecyclerView)))
            DashboardSectionType.CUSTOM_LINKS -> HomeSectionViewHolder(fragment, ListBinding(view, view, view.findViewById<RecyclerView>(ViewIds.customLinkRowRecyclerView)))
            DashboardSectionType.ON_ORDER -> HomeSectionViewHolder(fragment, RowBinding(view, view.findViewById<MaterialButton>(ViewIds.actionButton)))
            DashboardSectionType.STAFF_LIST -> CardRowHolder(view, fragment, 3)
            DashboardSectionType.BLOGS, DashboardSectionType.NEWS, DashboardSectionType.ONLINE_RESOURCES -> CardRowHolder(view, fragment, 4)
            else -> HomeSectionViewHolder(fragment, ViewBindingHolder.bindSubSection(view))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Binder).bind(items[position])
    }
}

/** A row of cards side by side (custom_dashboard_staff_list_sub_section_layout), each a DashboardSectionAdapter row of [rowKind]. */
class CardRowHolder(view: View, val fragment: HomeFragment, val rowKind: Int) : RecyclerView.ViewHolder(view), Binder {
    override fun bind(item: Any) {
        val recycler = itemView.findViewById<RecyclerView>(ViewIds.staffListRecyclerView)
        recycler.layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
        recycler.itemAnimator = null
        recycler.adapter = DashboardSectionAdapter((item as DashboardData).list, fragment, rowKind)
    }
}
