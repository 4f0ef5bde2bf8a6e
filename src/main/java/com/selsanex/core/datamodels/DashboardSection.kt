/*
 * Describes one dashboard section: its kind, optional title, items, a more-items flag, optional
 * empty-state data and a position, which is the only mutable field.
 */
package com.selsanex.core.datamodels

import unnamed.StringKey

data class DashboardSection(
        val type: DashboardSectionType,
        val title: String? = null,
        val list: List<DashboardData> = listOf(),
        val hasMore: Boolean = false,
        val emptyStateData: EmptyStateData? = null,
        var position: Int) {
    /**
     * Maps the type passed in, not this section's own type, to a header StringKey. The when has a
     * branch for every DashboardSectionType, so it never returns null despite the nullable return
     * type, and a new enum constant needs a new branch here. For example, BLOGS yields BLOG_POSTS.
     */
    fun headerKey(type: DashboardSectionType): StringKey? = when (type) {
        DashboardSectionType.BIBS -> StringKey.NEW_AT_LIBRARY
        DashboardSectionType.ON_ORDER -> StringKey.ON_ORDER_ACTION_TITLE
        DashboardSectionType.EVENTS -> StringKey.EVENTS
        DashboardSectionType.FOR_LATER_SHELF -> StringKey.FOR_LATER_SHELF
        DashboardSectionType.ONLINE_RESOURCES -> StringKey.ONLINE_RESOURCES
        DashboardSectionType.NEWS -> StringKey.NEWS
        DashboardSectionType.BLOGS -> StringKey.BLOG_POSTS
        DashboardSectionType.STAFF_LIST -> StringKey.STAFF_LISTS
        DashboardSectionType.CUSTOM_LINKS -> StringKey.LINKS
        DashboardSectionType.MY_UPCOMING_EVENTS -> StringKey.REGISTERED_EVENTS_TITLE
    }
}
