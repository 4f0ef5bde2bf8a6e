package unnamed

/** The divider row with side margins drawn after each shelf (item_section_divider_margins). */
object SectionDividerMarginsItem
