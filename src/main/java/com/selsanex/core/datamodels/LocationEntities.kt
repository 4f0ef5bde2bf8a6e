/*
 * Lookup maps, keyed by ID, that LocationDataModel resolves result IDs and references against.
 */
package com.selsanex.core.datamodels

data class LocationEntities(
  val locations: Map<String, LocationData>?,
  val facilityTypes: Map<String, FacilityTypeData>?,
  val images: Map<String, Images>?,
  val specialHours: Map<String, SpecialHoursData>?
)
