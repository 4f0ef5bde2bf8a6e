package unnamed

/** The shelves list's row of a dashboard section's titles, after its header. */
data class ShelvesCarouselItem(@JvmField val list: List<*>)
