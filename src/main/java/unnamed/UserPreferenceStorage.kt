package unnamed

/** The patron's stored preferences (explore filters among them), kept on the device. */
interface UserPreferenceStorage
