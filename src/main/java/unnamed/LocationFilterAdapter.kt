package unnamed

/**
 * The locations' filter sheet's rows: open now and each facility type, as checkboxes. A chosen
 * row goes to the sheet as the filter it stands for (MultiHandler's filter-checkbox role).
 */
class LocationFilterAdapter(
    val viewModel: LocationFilterViewModel,
    val title: String?,
    val subtitle: String?,
    val iconTint: Int?,
    val fragment: LocationFilterFragment,
) : MultiTypeAdapter(
    mapOf(
        FilterCheckboxItem::class.java to FilterRows(ItemBinder { item ->
            val filterCheckboxItem = item as FilterCheckboxItem
            // A missing id or an unknown key does nothing.
            val category = filterCheckboxItem.id?.let { LocationFilterCategories.BY_KEY.value[it] }
            when (category) {
                LocationFilterCategory.OPEN_NOW -> fragment.onFilterSelected(OpenNowFilter)
                LocationFilterCategory.FACILITIES -> filterCheckboxItem.selected?.let { fragment.onFilterSelected(FacilityFilter(it)) }
                null -> {}
            }
        })
    )
)
