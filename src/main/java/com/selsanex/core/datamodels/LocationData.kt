package com.selsanex.core.datamodels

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
) {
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
}
