package com.selsanex.core.datamodels

/** A title of the catalogue, as the server's entities hold it. */
data class BibsData(
    val id: String?,
    val briefInfo: BriefInfo?,
    val availability: Availability?,
    val policy: Policy?,
) {
    /** The title's other formats, filled in from the search result's manifestations. */
    @Transient
    var availableFormats: List<BibsData> = emptyList()

    /** The home shelf's accessibility label for the card, set where a section is built. */
    @Transient
    var analyticsTitleAccessibilityLabel: String? = null

    /** The kind of material its format code names (null for a code the app doesn't know). */
    val bibFormat: unnamed.BibFormat?
        get() = briefInfo?.format?.let { unnamed.MaterialTypes.materialTypes[it] as unnamed.BibFormat? }

    /** The entity is already the title's data. */
    fun mapToData(): BibsData = this
}
