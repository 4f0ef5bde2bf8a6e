package unnamed

import java.util.Date
import java.util.Timer

/**
 * The engagement timer analytics reports with its events: started with the first page view that
 * asks for it, it counts the milliseconds since.
 */
class ServiceRepository {
    var timer: Timer? = null
    var startDate: Date? = null
    var elapsedMillis: Long = 0L

    /** The engagement time in milliseconds. */
    val value: Long
        get() = elapsedMillis
}
