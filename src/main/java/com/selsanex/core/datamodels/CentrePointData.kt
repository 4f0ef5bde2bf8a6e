/*
 * A point's latitude and longitude in degrees, either possibly null; Parcelable, so it can travel
 * in a Bundle.
 */
package com.selsanex.core.datamodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CentrePointData(val lat: Double?, val lng: Double?) : Parcelable
