/*
 * An immutable record of the open-now flag and each facility filter. Every change returns a new
 * copy, which LocationFilterDataModelFactory.create takes to refilter the locations.
 */
package com.selsanex.core.datamodels

data class LocationFilterSelectionInput internal constructor(
  val hasOpenNowSelected: Boolean,
  val facilities: List<LocationFacilityFilter>
) {
  private fun selectedFacilities(): List<LocationFacilityFilter> =
    facilities.filter(LocationFacilityFilter::isSelected)

  fun clearSelection() = copy(
    hasOpenNowSelected = false,
    facilities = facilities.map(LocationFacilityFilter::clearSelection)
  )

  fun toggleOpenNow() = copy(
    hasOpenNowSelected = !hasOpenNowSelected,
    facilities = facilities
  )

  /**
   * Every facility with a matching typeId is flipped, and an unknown typeId returns an equal copy.
   */
  fun toggleFacility(typeId: String) = copy(
    hasOpenNowSelected = hasOpenNowSelected,
    facilities = facilities.map { facility ->
      if (facility.typeId == typeId) facility.toggleSelection()
      else facility
    }
  )

  fun selectedFacilityTypeIdentifiers(): Set<String> = selectedFacilities()
    .map(LocationFacilityFilter::typeId)
    .toSet()

  /**
   * Counts open-now as one plus each selected facility, so open-now with two selected facilities
   * gives 3.
   */
  fun selectedFilterCount(): Int {
    val openNowCount = if (hasOpenNowSelected) 1 else 0
    val facilitySelectionCount = selectedFacilities().size
    return openNowCount + facilitySelectionCount
  }
}
