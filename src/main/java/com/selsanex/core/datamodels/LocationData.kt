package com.selsanex.core.datamodels

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A library location (E26); the image URLs, unaccented name and special hours are filled in locally. */
data class LocationData(
    val id: String?,
    val code: String?,
    val name: String?,
    val address: Address?,
    val imageId: String?,
    val hoursNote: String?,
    val specialHoursIds: List<String>?,
    val facilities: List<FacilityData>?,
    val mapLocation: MapLocationData?,
    val url: String?,
) : Serializable {
    @Transient
    var thumbnailImageURL: String? = null

    @Transient
    var fullImageURL: String? = null

    @Transient
    var unaccentedName: String? = null

    @Transient
    var specialHours: ArrayList<SpecialHoursData> = arrayListOf()

    /** Open or closed now, with the text shown beside it; worked out locally from the hours. */
    @Transient
    var latestAvailabilityStatus: Pair<BranchStatus, String?>? = null

    /** The next seven days' hours, as the server sends them. */
    @SerializedName("hours")
    var displayHours: List<DisplayHours>? = null

    /** Distance from the device, in km or miles as the locale measures, with its texts; set locally. */
    @Transient
    var distance: Float? = null

    @Transient
    var distanceDisplayText: String? = null

    @Transient
    var distanceAccessibilityLabel: String? = null

    /** Whether the patron chose this branch as a preferred one, and the text shown for it; set locally. */
    @Transient
    var isPreferred: Boolean? = null

    @Transient
    var preferenceDisplayText: String? = null

    /** The branch's phone, email and other contacts (E26 contact entries typed MAIL, TEL, WEB …). */
    var branchContacts: List<BranchContactData>? = null

    /** The branch's features, shown after its facilities. */
    var highlights: List<FacilityData>? = null

    fun isPreferredBranch(preferredIdentifiers: List<*>): Boolean = preferredIdentifiers.contains(id)

    companion object {
        /** By name, accents and case aside. */
        val alphabeticalComparator: Comparator<LocationData> = compareBy { it.unaccentedName ?: it.name }

        /** Nearest first; a branch with no distance last. */
        val distanceComparator: Comparator<LocationData> = compareBy(nullsLast()) { it.distance }

        /** The patron's preferred branches first. */
        val preferredLocationComparator: Comparator<LocationData> = compareBy { it.isPreferred != true }
    }
}
