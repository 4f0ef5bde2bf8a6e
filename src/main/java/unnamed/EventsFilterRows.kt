package unnamed

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.selsanex.core.datamodels.EventsFilterCategory
import com.selsanex.ui.fragments.mainfragments.home.filters.events.EventsFilterFragment

/** A choice made on the events filter screen: a category opened or closed, or one filter toggled. */
sealed class EventsFilterEvent

data class FilterCategoryEvent(@JvmField val category: EventsFilterCategory, @JvmField val key: String) : EventsFilterEvent()

data class EventsFilterCategoryEvent(@JvmField val filter: String, @JvmField val category: EventsFilterCategory) : EventsFilterEvent()

/** The label keys of a filter row. */
enum class FilterLabel(val key: String) { PREFERRED("preferredLocationTitle") }

/** The gateway key of a category's name; a header row carries it as its key. */
val EventsFilterCategory.key: String
    get() = when (this) {
        EventsFilterCategory.LOCATION -> "locations"
        EventsFilterCategory.AUDIENCE -> "audiences"
        EventsFilterCategory.EVENT_TYPES -> "eventTypes"
        EventsFilterCategory.EVENT_OPTIONS -> "eventOptions"
    }

fun eventsFilterCategory(key: String?): EventsFilterCategory? = EventsFilterCategory.entries.firstOrNull { it.key == key }

/** The line that closes each category of the events filter. */
object FilterDivider

/** A category's header row: its name, how many of its filters are chosen, open or closed. */
data class FilterHeaderItem(
    @JvmField val key: String,
    @JvmField val label: String,
    @JvmField val isExpanded: Boolean,
    @JvmField val selectedCount: Int,
)

/** A row of the event options category (EventsFilterCategory.EVENT_OPTIONS). */
typealias FilterSwitchItem = FilterCheckboxItem

/** Clears focus on any touch of the list. */
class RecyclerTouchListener(private val onTouch: () -> Unit) : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        onTouch()
        return false
    }
}

/** An item animator whose change animations [animator] sets up. */
class TimeChangeItemAnimator(private val animator: (ValueAnimator) -> Unit) : DefaultItemAnimator() {
    init {
        changeDuration = ValueAnimator().also(animator).duration
    }
}

/** A plain row: a header's text or the divider. */
internal class TextRows(itemType: Class<*>, private val viewType: Int, private val onClick: ((Any) -> Unit)?) : TypedRowBinder(itemType) {
    override fun getRowCount() = viewType
    override fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}
    override fun bindItem(item: Any, holder: RecyclerView.ViewHolder) {
        val text = holder.itemView as TextView
        text.text = (item as? FilterHeaderItem)?.let { if (it.selectedCount > 0) "${it.label} (${it.selectedCount})" else it.label } ?: ""
        text.minHeight = if (item is FilterDivider) 1 else 0
        text.setOnClickListener(onClick?.let { click -> { _ -> click(item) } })
    }
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}

/**
 * The events filter screen's rows: each category's header, its filters while open (checkboxes),
 * then a divider. A tapped header or filter goes to the fragment as the event it stands for.
 */
class EventsFilterItemsBuilder(
    val viewModel: EventsFilterViewModel,
    val title: String?,
    val locale: Any?,
    val bubbleColor: Int?,
    val fragment: EventsFilterFragment,
) : MultiTypeAdapter(
    mapOf(
        FilterHeaderItem::class.java to TextRows(FilterHeaderItem::class.java, 2, { item ->
            val key = (item as FilterHeaderItem).key
            eventsFilterCategory(key)?.let { fragment.onFilterSelected(FilterCategoryEvent(it, key)) }
        }),
        FilterDivider::class.java to TextRows(FilterDivider::class.java, 3, null),
        FilterCheckboxItem::class.java to FilterRows(ItemBinder { item ->
            val row = item as FilterCheckboxItem
            val category = eventsFilterCategory(row.id)
            if (category != null && row.selected != null) fragment.onFilterSelected(EventsFilterCategoryEvent(row.selected, category))
        }),
    )
) {
    val stringResolver: StringsDataSource = viewModel.strings
    val itemPositions = LinkedHashMap<String, Int>()

    companion object {
        @JvmStatic
        fun createCategoryItem(strings: StringsDataSource, key: String, label: String, isExpanded: Boolean, selectedCount: Int) =
            FilterHeaderItem(key, label, isExpanded, selectedCount)
    }
}
