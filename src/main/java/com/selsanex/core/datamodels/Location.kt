/*
 * Location display data: name, image URL, address, distance and styled availability text.
 */
package com.selsanex.core.datamodels

import android.text.SpannableString

data class Location(
    val name: String?,
    val imageUrl: String?,
    val address: String?,
    val distance: String?,
    val availability: SpannableString?
)
