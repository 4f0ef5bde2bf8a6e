/*
 * An immutable facility filter choice: toggleSelection and clearSelection return changed copies
 * and leave the receiver untouched.
 */
package com.selsanex.core.datamodels

data class LocationFacilityFilter internal constructor(
  val typeId: String,
  val name: String,
  val isSelected: Boolean
) {
  fun toggleSelection() = updateSelection(isSelected = !isSelected)
  fun clearSelection() = updateSelection(isSelected = false)

  private fun updateSelection(isSelected: Boolean): LocationFacilityFilter = copy(isSelected = isSelected)
}
