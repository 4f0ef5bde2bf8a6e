/*
 * Converts LocationData into a Location, passing formattedTime as locationText. The address stays
 * null when the location has none.
 */
@file:JvmName("LocationResultsFactoryKt")

package com.selsanex.core.datamodels

internal fun LocationData.mapToLocation(): Location {
  val fullAddress = address?.fullLocationAddress()

  return Location(
    name = name,
    thumbnailImageUrl = thumbnailImageURL,
    address = fullAddress,
    distanceDisplayText = distanceDisplayText,
    locationText = formattedTime
  )
}
