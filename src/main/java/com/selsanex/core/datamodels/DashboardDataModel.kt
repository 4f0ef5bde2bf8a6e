package com.selsanex.core.datamodels

import unnamed.EventStringKey

/** The home dashboard (E8): explore carousels and their facets, events and entities. */
data class DashboardDataModel(
    val explore: Explore?,
    val exploreFilters: List<Field>?,
    val events: DashboardEvents?,
    val entities: DashboardEntities?,
    val lists: Lists? = null,
) : Mappable<DashboardOptions> {
    override fun isValid(): Boolean = true

    /** Cancelled events can always be hidden; "featured" is offered only when some event is. */
    override fun mapToData(): DashboardOptions {
        val options = linkedMapOf<String, EventOption>()
        if (events?.hasFeaturedEvents == true) {
            options[EventOptionId.FEATURED.name] = EventOption(EventOptionId.FEATURED, EventStringKey.EVENT_FILTER_OPTION_FEATURED)
        }
        options[EventOptionId.CANCELLED.name] = EventOption(EventOptionId.CANCELLED, EventStringKey.EVENT_FILTER_OPTION_CANCELLED)
        return DashboardOptions(options)
    }
}
