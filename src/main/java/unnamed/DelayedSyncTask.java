/*
 * Runs one step of a queue's repeating sync. Under the queue's lock it starts a realtime fetch and
 * a cache load. Once both finish, it hands them to a SyncContinuation on the queue's executor,
 * along with the decremented step count and the target timestamp.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class DelayedSyncTask implements Runnable {
    public final OperationQueue owner;
    public final int step;
    public final long timestamp;

    public DelayedSyncTask(OperationQueue owner, int step, long timestamp) {
        this.owner = owner;
        this.step = step;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        OperationQueue queue = this.owner;
        int remaining = this.step;
        long target = this.timestamp;
        synchronized (queue) {
            // step counts the tries left. Step 3 gives attempt 2, so fetch gets 3 - 2 = 1. Step 1
            // gives attempt 0, so fetch gets 3.
            int attempt = remaining - 1;
            PendingResult fetchResult = ((RemoteFetcher) queue.fetcher).fetch(FetchMode.REALTIME, 3 - attempt);
            PendingResult cachedResult = ((ConfigStore) queue.cache).load();
            ResultCombiner.whenAllComplete(fetchResult, cachedResult).continueWith((ScheduledExecutorService) queue.executor, new SyncContinuation(queue, fetchResult, cachedResult, target, attempt));
        }
    }
}
