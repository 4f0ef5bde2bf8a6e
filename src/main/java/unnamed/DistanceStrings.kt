package unnamed

/** Keys of the locations' distance and preferred-branch texts. */
enum class DistanceStrings(val text: String) {
    LESS_THAN_DISTANCE("lessThanDistance"),
    DISTANCE_PROXIMITY_ACCESSIBILITY_LABEL("distanceProximityAccessibilityLabel"),
    PREFERRED_LOCATION_TITLE("preferredLocationTitle"),
}
