package unnamed

/** The plain divider row between list sections (item_section_divider). */
object SectionDividerItem
