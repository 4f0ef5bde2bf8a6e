package unnamed

/** The shelves list's section header row (item_shelves_section_header_layout). */
data class ShelvesSectionHeaderItem(@JvmField val title: String)
