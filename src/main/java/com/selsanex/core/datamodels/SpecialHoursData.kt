package com.selsanex.core.datamodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Hours that differ from the usual ones between two dates. */
@Parcelize
data class SpecialHoursData(
    val startDate: String?,
    val endDate: String?,
    val openTime: String?,
    val closeTime: String?,
    val id: String? = null,
    /** The occasion's name, e.g. a holiday. */
    val name: String? = null,
) : Parcelable
