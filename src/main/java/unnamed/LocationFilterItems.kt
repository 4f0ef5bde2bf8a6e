package unnamed

/** A choice made on the locations' filter sheet: open now, or one facility type. */
sealed class FilterItem

object OpenNowFilter : FilterItem()

data class FacilityFilter(@JvmField val facilityId: String) : FilterItem()

/** The kinds of rows on the locations' filter sheet, by the key a row carries as its id. */
enum class LocationFilterCategory(val key: String) {
    OPEN_NOW("OPEN_NOW"),
    FACILITIES("FACILITIES"),
}

object LocationFilterCategories {
    @JvmField
    val BY_KEY: Lazy<Map<String, LocationFilterCategory>> = lazy { LocationFilterCategory.entries.associateBy { it.key } }
}

/**
 * A checkbox row of a filter sheet. [id] is the row's category key; [selected] the facility type
 * the row stands for, where it stands for one.
 */
data class FilterCheckboxItem(
    @JvmField val id: String?,
    @JvmField val selected: String?,
    @JvmField val label: String,
    @JvmField val description: String? = null,
    @JvmField val showDescription: Boolean = false,
    @JvmField val checked: Boolean,
    @JvmField val enabled: Boolean = true,
    @JvmField val hideCheckbox: Boolean = false,
    @JvmField val checkedColor: Int? = null,
    @JvmField val uncheckedColor: Int? = null,
) {
    /** The row's identity in its list. */
    @JvmField
    val key: String = "$id/$selected"
}
