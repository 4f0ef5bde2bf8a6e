/*
 * Helpers used when filtering locations and when building facility filters from facility types.
 */
@file:JvmName("LocationFilterDataModelFactoryKt")

package com.selsanex.core.datamodels

internal fun LocationData.containsAll(facilityTypeIdentifiers: Set<String>): Boolean {
  // Facilities without a typeId are ignored.
  val located = facilities.orEmpty().mapNotNull { facility -> facility.typeId }.toSet()
  return located.containsAll(facilityTypeIdentifiers)
}

/**
 * A missing availability status counts as not open.
 */
internal fun LocationData.isOpen(): Boolean = latestAvailabilityStatus?.first == BranchStatus.OPEN

internal fun FacilityTypeData.toFilter(): LocationFacilityFilter? {
  val facilityTypeIdentifier = id
  val facilityTypeName = label
  val facilityTypeIsHidden = isHidden

  // A null isHidden counts as visible, while a missing id or label yields no filter.
  return if (facilityTypeIdentifier != null && facilityTypeName != null && facilityTypeIsHidden != true) {
    LocationFacilityFilter(
      typeId = facilityTypeIdentifier,
      name = facilityTypeName,
      isSelected = false
    )
  } else {
    null
  }
}
