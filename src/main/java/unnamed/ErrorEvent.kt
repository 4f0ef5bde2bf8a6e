package unnamed

/** A card switch that failed for another reason: the dialog says why. */
class ErrorEvent(@JvmField val dialog: DialogModel)
