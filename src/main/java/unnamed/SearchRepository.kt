package unnamed

/** The search screen's local store: the patron's recent searches, and the clock their times are read from. */
class SearchRepository(@JvmField val searchDao: SearchDao) {
    @JvmField val clock = Clock

    /** The device's time, in milliseconds. */
    object Clock {
        fun now(): Long = System.currentTimeMillis()
    }
}
