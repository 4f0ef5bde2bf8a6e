/*
 * Turns fetched web content into a dashboard section for one post type, and can be sent through a
 * Parcel. createDashboardSection picks the section type, localized title and position from the
 * post type, takes cards and the view-all flag from entities, and passes the cards to
 * createWebCardSubsection, which tags each card with the title and keeps at most MIN_CARD.
 * mapToData gives each card an impression id and returns this same instance.
 */
package com.selsanex.core.datamodels.webcontent

import android.os.Parcel
import android.os.Parcelable
import com.selsanex.core.datamodels.DashboardData
import com.selsanex.core.datamodels.DashboardSection
import com.selsanex.core.datamodels.DashboardSectionType
import com.selsanex.core.datamodels.Mappable
import com.selsanex.core.datamodels.hasMore
import unnamed.StringKey

/**
 * Upper limit on cards in one dashboard subsection; with 14 cards, take keeps the first 10.
 */
const val MIN_CARD = 10

data class WebContentModel(
        val entities: WebContentEntities?
) : Parcelable, Mappable<WebContentModel> {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else WebContentEntities.CREATOR.createFromParcel(parcel)) {
    }

    private fun createWebCardSubsection(cards: List<Card>, title: String): List<DashboardData> {
        // do not show the card sub-section if there are no cards.
        if (cards.isEmpty()) return listOf()

        // onEach sets the label on every card, including ones dropped by take below, and changes
        // the card objects in place.
        val cards = cards.onEach {
            it.analyticsTitleAccessibilityLabel = title
        }
        val dashboardData = DashboardData(list = cards.take(MIN_CARD))

        return listOf(dashboardData)
    }

    fun createDashboardSection(postType: WebContentPostType): DashboardSection {
        val title: String
        val sectionType: DashboardSectionType
        val id: Int
        // The when covers all three post types, so every branch assigns all three vals; the
        // position is the ordinal of the matching section type.
        when (postType) {
            WebContentPostType.BLOGS -> {
                sectionType = DashboardSectionType.BLOGS
                title = StringKey.BLOG_POSTS.getString()
                id = DashboardSectionType.BLOGS.ordinal
            }
            WebContentPostType.NEWS -> {
                sectionType = DashboardSectionType.NEWS
                title = StringKey.NEWS.getString()
                id = DashboardSectionType.NEWS.ordinal
            }
            WebContentPostType.ONLINE_RESOURCES -> {
                sectionType = DashboardSectionType.ONLINE_RESOURCES
                title = StringKey.ONLINE_RESOURCES.getString()
                id = DashboardSectionType.ONLINE_RESOURCES.ordinal
            }
        }

        // A null entities or null card list becomes an empty list, which yields an empty
        // subsection list.
        val cards = entities?.cards ?: listOf()

        // the view-all button shows only when there are more posts than this first page.
        val hasViewAllButton = entities?.pagination?.hasMore() == true

        val subsection = createWebCardSubsection(cards, title)

        return DashboardSection(
                type = sectionType,
                title = title,
                list = subsection,
                hasMore = hasViewAllButton,
                position = id
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a 0 flag for null entities, or 1 followed by the entities, matching the read in
        // the Parcel constructor.
        if (entities == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            entities.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun mapToData(): WebContentModel {
        // webContentModel.cards.analyticsImpressionId
        entities?.cards?.forEach { card -> card.assignImpressionId() }

        return this
    }

    /**
     * Accepts every model, including one with null entities.
     */
    override fun isValid(): Boolean {
        return true
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WebContentModel> {
            override fun createFromParcel(parcel: Parcel): WebContentModel {
                return WebContentModel(parcel)
            }

            override fun newArray(size: Int): Array<WebContentModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
