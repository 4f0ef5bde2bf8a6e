/*
 * Holds a header key and optional tint, plus mutable position, visibility and up/down movement
 * flags, which default to true.
 */
package com.selsanex.core.datamodels

import unnamed.StringKey

data class HomeCustomizationDataModel(
    val header: StringKey,
    var position: Int,
    var isVisible: Boolean,
    val checkedTint: Int?,
    var isUpwardMovementEnabled: Boolean = true,
    var isDownwardMovementEnabled: Boolean = true
)
