package com.selsanex.core.datamodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.BibFormat

/** One format of a search result, with its availability text. */
@Parcelize
data class BibAvailabilityFormat(
    val id: String?,
    val briefInfoId: String?,
    val metadataId: String?,
    val bibType: BibType?,
    val icon: BibFormat,
    val metadata: String,
    val statusText: String,
    val statusType: String?,
    val accessibilityText: String,
    val itemActionAccessibilityText: String,
    val callNumber: String?,
) : Parcelable
