/*
 * Holds an optional centre point, and is parcelable so it can travel in Android bundles.
 */
package com.selsanex.core.datamodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MapLocationData(
    val centrePoint: CentrePointData?
) : Parcelable
