/*
 * Builds the single for-later shelf dashboard section from a shelf and the lookup maps in its
 * entities. isValid always returns true, and mapToData always returns one section whose list holds
 * at most one subsection. Each shelf item id is resolved through the shelf's item map to a
 * metadata id, and then to bib data.
 */
package com.selsanex.core.datamodels

import unnamed.StringKey

data class AccountDashboard(
    val entities: AccountDashboardEntities?,
    val shelf: Shelf?
) : Mappable<DashboardSection> {
    override fun isValid(): Boolean = true

    override fun mapToData() = createForLaterShelfSection()

    private fun createForLaterShelfSection(): DashboardSection {
        val type = DashboardSectionType.FOR_LATER_SHELF
        return DashboardSection(
            type = type,
            title = StringKey.FOR_LATER_SHELF.getString(),
            list = listOfNotNull(createForLaterShelfSubsection()),
            emptyStateData = EmptyStateData(
                title = StringKey.EMPTY_SHELVES_TITLE.getString(),
                message = StringKey.STAFF_SHELVES_MESSAGE.getString()
            ),
            position = type.ordinal
        )
    }

    private fun createForLaterShelfSubsection(): DashboardData? {
        // A missing shelf, user id or shelf map returns null. listOfNotNull then drops that null,
        // so the section's list is empty.
        val bibsShelf = shelf ?: return null
        val shelfId = bibsShelf.userId?.toLong() ?: return null
        val shelfData =
            entities?.shelves?.get(shelfId) ?: return null
        val shelfList = bibsShelf.items?.mapNotNull { itemId ->
            val metadataId = shelfData[itemId.toLong()]?.metadataId ?: return@mapNotNull null
            // Items whose bib is missing are dropped. Each bib that is found gets its
            // accessibility label set on the shared object itself.
            entities?.bibs?.get(metadataId)?.also {
                it.analyticsTitleAccessibilityLabel = StringKey.HOME_FOR_LATER_SHELF_ACCESSIBILITY_LABEL.getString()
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
