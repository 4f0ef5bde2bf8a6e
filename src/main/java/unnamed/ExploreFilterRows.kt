package unnamed

import androidx.appcompat.widget.Toolbar
import com.selsanex.core.datamodels.SearchFilterCategory
import com.selsanex.core.datamodels.SearchFilterGroup
import java.util.Locale

/** A choice made on the explore filter screen: a category opened or closed, or one filter toggled. */
sealed class ExploreFilterEvent

data class CategoryToggleEvent(@JvmField val category: SearchFilterCategory) : ExploreFilterEvent()

data class SearchEvent(@JvmField val key: String, @JvmField val filter: String, @JvmField val category: SearchFilterCategory) : ExploreFilterEvent()

/** Shows [subtitle] under the toolbar's title (upper-cased in [locale] when [uppercase]). */
fun Toolbar.updateSubTitle(locale: Locale, subtitle: String?, uppercase: Boolean) {
    this.subtitle = if (uppercase) subtitle?.uppercase(locale) else subtitle
}

/**
 * The explore filter screen's rows: each visible category's header, its filters while open
 * (checkboxes, "name (count)"), then a divider. A tapped header or filter goes to [listener] as the
 * event it stands for.
 */
class SearchFilterItemsBuilder(
    val viewModel: SearchFilterViewModel,
    val numberFormatter: LocaleProvider,
    val title: Any?,
    val leadingIcon: Any?,
    val trailingIcon: Int?,
    val listener: ResultListener,
) : MultiTypeAdapter(
    mapOf(
        FilterHeaderItem::class.java to TextRows(FilterHeaderItem::class.java, 2, { item ->
            val key = (item as FilterHeaderItem).key
            SearchFilterCategory.entries.firstOrNull { it.key == key }?.let { listener.onResult(CategoryToggleEvent(it)) }
        }),
        FilterDivider::class.java to TextRows(FilterDivider::class.java, 3, null),
        FilterCheckboxItem::class.java to FilterRows(ItemBinder { item ->
            val row = item as FilterCheckboxItem
            val category = SearchFilterCategory.entries.firstOrNull { it.key == row.id }
            if (category != null && row.selected != null) listener.onResult(SearchEvent(row.selected, row.selected, category))
        }),
    )
) {
    val stringResolver: StringsDataSource = viewModel.strings
    val positionIndex = LinkedHashMap<String, Int>()

    /** Rebuilds the rows from the view model's filters, opening the categories in [openCategories]. */
    fun updateFilterList(openCategories: Set<SearchFilterCategory>, isSelectionChanged: Boolean) {
        val items = ArrayList<Any>()
        for (group in viewModel.searchFilter?.visibleGroups.orEmpty()) {
            val isOpen = openCategories.contains(group.category)
            positionIndex[group.category.key] = items.size
            items.add(FilterHeaderItem(group.category.key, group.name, isOpen, group.totalApplied))
            if (isOpen) {
                val subgroups = when (group) {
                    is SearchFilterGroup.FlattenedGroup -> listOf(group)
                    is SearchFilterGroup.NestedGroup -> group.subgroups
                }
                for (subgroup in subgroups) for (filter in subgroup.filters) {
                    val label = if (subgroup.category == SearchFilterCategory.SORT_BY) filter.name else filter.name + " (" + filter.count + ")"
                    positionIndex[filter.id] = items.size
                    items.add(FilterCheckboxItem(subgroup.category.key, filter.id, label, checked = filter.isSelected, enabled = !isSelectionChanged))
                }
            }
            items.add(FilterDivider)
        }
        submitItems(items)
    }
}
