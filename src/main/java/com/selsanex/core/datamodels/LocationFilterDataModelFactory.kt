/*
 * Builds filter states from a fixed set of locations and facility types. The no-argument create
 * gives the starting state, and create with a selection recomputes the filtered list each time the
 * selection changes.
 */
package com.selsanex.core.datamodels

internal class LocationFilterDataModelFactory(
  private val availableLocations: List<LocationData>,
  private val availableFacilityTypes: List<FacilityTypeData>
) {
  fun create(selectionInput: LocationFilterSelectionInput): LocationFilterDataModel {
    val identifiersOfSelectedFacilities = selectionInput.selectedFacilityTypeIdentifiers()

    // Facility filters combine with AND, so a location must offer every selected type. With
    // nothing selected, containsAll on an empty set is true and every location passes.
    val filteredLocations = availableLocations.filter { location ->
      location.containsAll(identifiersOfSelectedFacilities) &&
        (!selectionInput.hasOpenNowSelected || location.isOpen())
    }

    return LocationFilterDataModel(
      filteredLocations = filteredLocations,
      selectionInput = selectionInput
    )
  }

  fun create(): LocationFilterDataModel {
    // Hidden or incomplete types are dropped, and the rest are sorted by name ignoring case, so
    // "atm" comes before "Cafe".
    val availableFacilities = availableFacilityTypes.mapNotNull { facilityType -> facilityType.toFilter() }
      .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { facility -> facility.name })

    val selectionInput = LocationFilterSelectionInput(
      hasOpenNowSelected = false,
      facilities = availableFacilities
    )

    return LocationFilterDataModel(
      filteredLocations = availableLocations,
      selectionInput = selectionInput
    )
  }
}
