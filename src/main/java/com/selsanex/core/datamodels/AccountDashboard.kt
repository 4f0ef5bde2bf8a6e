package com.selsanex.core.datamodels

import unnamed.d53

data class AccountDashboard(
    val entities: AccountDashboardEntities?,
    val shelf: Shelf?
) : Mappable<DashboardSection> {
    override fun isValid(): Boolean = true

    override fun mapToData() = createForLaterShelfSection()

    private fun createForLaterShelfSection(): DashboardSection {
        // The enum ordinal sets order, so reordering DashboardSectionType moves this section.
        val type = DashboardSectionType.FOR_LATER_SHELF
        return DashboardSection(
            type = type,
            title = d53.FOR_LATER_SHELF.b(),
            dashboardItems = listOfNotNull(createForLaterShelfSubsection()),
            emptyStateData = EmptyStateData(
                title = d53.EMPTY_SHELVES_TITLE.b(),
                message = d53.STAFF_SHELVES_MESSAGE.b()
            ),
            order = type.ordinal
        )
    }

    /**
     * Returns null when the shelf, its userId, or its shelf entry is missing, or when no item
     * resolves to a bib. The section then gets empty dashboardItems.
     */
    private fun createForLaterShelfSubsection(): DashboardData? {
        val bibsShelf = shelf ?: return null
        // userId doubles as the key into entities.shelves.
        val shelfId = bibsShelf.userId?.toLong() ?: return null
        val shelfData =
            entities?.shelves?.get(shelfId) ?: return null
        // Items with no shelf entry or no bib are dropped silently.
        val shelfList = bibsShelf.items?.mapNotNull { itemId ->
            val metadataId = shelfData[itemId.toLong()]?.metadataId ?: return@mapNotNull null
            entities?.bibs?.get(metadataId)?.mapToData()?.also {
                it.analyticsTitleAccessibilityLabel = d53.HOME_FOR_LATER_SHELF_ACCESSIBILITY_LABEL.b()
            }
        }
        return if (shelfList.isNullOrEmpty()) {
            null
        } else {
            DashboardData(
                list = shelfList
            )
        }
    }
}
