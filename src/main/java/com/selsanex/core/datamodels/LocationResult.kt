/*
 * Ordered result IDs that LocationDataModel resolves against LocationEntities, plus paging
 * details.
 */
package com.selsanex.core.datamodels

data class LocationResult(
  val results: List<String>?,
  val pagination: Pagination?
)
