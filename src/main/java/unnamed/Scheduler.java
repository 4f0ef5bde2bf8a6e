/*
 * Schedules a MultiDispatcher and returns the resulting ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler {
    ScheduledFuture schedule(MultiDispatcher multiDispatcher);
}
