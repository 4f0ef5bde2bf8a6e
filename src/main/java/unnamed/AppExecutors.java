/*
 * Holds a shared lock object, a fixed pool of four worker threads and a volatile main-thread
 * Handler field.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppExecutors extends TaskExecutor {
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new SharedTypeId(1));
    public volatile Handler mainHandler;
}
