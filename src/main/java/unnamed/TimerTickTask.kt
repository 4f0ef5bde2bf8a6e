package unnamed

import java.util.Date
import java.util.TimerTask

/**
 * One tick of the engagement timer: the time since the timer started.
 */
class TimerTickTask(private val service: ServiceRepository) : TimerTask() {
    override fun run() {
        service.elapsedMillis = Date().time - (service.startDate?.time ?: 0L)
    }
}
