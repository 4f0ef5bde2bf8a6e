package com.selsanex.core.datamodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A search result ready for the UI. */
@Parcelize
data class SearchBibData(
    val id: String?,
    val briefInfoId: String?,
    val coverImage: String?,
    val title: String?,
    val subtitle: String?,
    val author: String?,
    val publicationDate: String?,
    val rating: Float?,
    val metadata: String?,
    val format: String?,
    val availableFormats: List<BibAvailabilityFormat>,
    val availability: Availability?,
    val briefInfo: BriefInfo?,
    val policy: Policy?,
    val multiScriptTitle: String?,
    val contentDescription: String?,
) : Parcelable
