package unnamed

/**
 * Where the launcher's check for a newer app version stands.
 */
sealed class UpdateStatus {
    object CHECKING : UpdateStatus()

    object NOT_AVAILABLE : UpdateStatus()

    /** Play's update screen is shown. */
    object IN_PROGRESS : UpdateStatus()

    object ACCEPTED : UpdateStatus()
}

/** The update was not installed. */
class UpdateFailed(val reason: UpdateFailureReason) : UpdateStatus()

enum class UpdateFailureReason {
    UPDATE_PREVENTED,
    UNKNOWN,
}
