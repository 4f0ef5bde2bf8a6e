/*
 * Turns a location response into a list of LocationData by looking up each result ID in the entity
 * maps. mapToData keeps the order of the IDs. enrichLocationData then writes image URLs, an
 * unaccented lowercase name, facility labels and special hours onto the looked-up objects
 * themselves, so the returned items are the instances held in entities.
 */
package com.selsanex.core.datamodels

import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

data class LocationDataModel(
  val locations: LocationResult?,
  val entities: LocationEntities
) : Mappable<ArrayList<LocationData>> {
  override fun isValid(): Boolean = locations != null

  override fun mapToData(): ArrayList<LocationData> {
    val locationDataList = arrayListOf<LocationData>()
    // IDs with no matching entity are skipped, and a repeated ID adds the same instance twice.
    locations?.results?.forEach { locationId ->
      entities.locations?.get(locationId)?.let { locationData ->
        enrichLocationData(locationData)
        locationDataList.add(locationData)
      }
    }
    return locationDataList
  }

  private fun enrichLocationData(locationData: LocationData) {
    entities.images?.get(locationData.imageId)?.let { imageData ->
      locationData.thumbnailImageURL = imageData.getURL(ImageSize.THUMBNAIL)
      locationData.fullImageURL = imageData.getURL(ImageSize.FULL)
    }

    // Decompose accented characters, then strip the combining marks
    val combiningMarks = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
    // For example "Café" decomposes to "Cafe" plus a combining acute accent, which is stripped and
    // lowercased to "cafe".
    val normalizedName = Normalizer.normalize(locationData.name, Normalizer.Form.NFKD)
    locationData.unaccentedName = combiningMarks.matcher(normalizedName).replaceAll("").lowercase(Locale.ROOT)

    locationData.facilities?.forEach { facility ->
      entities.facilityTypes?.get(facility.typeId)?.let { type ->
        facility.label = type.label
      }
    }

    // Starts from a fresh list so that enriching the same object again does not append duplicate
    // entries.
    locationData.specialHours = arrayListOf()
    locationData.specialHoursIds?.forEach { id ->
      entities.specialHours?.get(id)?.let { specialHoursData ->
        locationData.specialHours.add(specialHoursData)
      }
    }
  }
}
