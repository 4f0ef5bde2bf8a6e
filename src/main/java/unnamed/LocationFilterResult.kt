package unnamed

import com.selsanex.core.datamodels.LocationFilterDataModel

/**
 * What passes between the locations list and its filter sheet: the list publishes what it loaded
 * ([LocationFilterCompleted]), the sheet what the patron chose ([LocationFilterSelected]).
 */
abstract class LocationFilterResult

internal class LocationFilterSelected(@JvmField val dataModel: LocationFilterDataModel) : LocationFilterResult()
