/*
 * Pairs the locations that passed filtering with the selection that produced them.
 */
package com.selsanex.core.datamodels

internal data class LocationFilterDataModel(
  val filteredLocations: List<LocationData>,
  val selectionInput: LocationFilterSelectionInput
)
