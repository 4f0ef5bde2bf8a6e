/*
 * Reads a config snapshot from storage through one cached task and lets callers block briefly for
 * its result. getTask starts a StorageReader on the given executor and reuses that task until it
 * fails. getCachedConfig returns a finished result at once, and otherwise waits on getTask through
 * awaitTask, holding the object lock only while it inspects the task field.
 */
package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ConfigStorageReader {
    public static final HashMap cache = new HashMap();
    public static final BoundedExecutor taskExecutor = new BoundedExecutor(2);
    public final Executor executor;
    public final ConfigStorage storage;
    /**
     * Guarded by this object's lock; null until the first getTask call.
     */
    public ConfigTask task;

    public ConfigStorageReader(Executor executor, ConfigStorage configStorage) {
        this.executor = executor;
        this.storage = configStorage;
        this.task = null;
    }

    public static Object awaitTask(ConfigTask task) throws InterruptedException, ExecutionException, TimeoutException {
        TaskWaiter taskWaiter = new TaskWaiter();
        BoundedExecutor boundedExecutor = taskExecutor;
        task.addSuccessListener(boundedExecutor, taskWaiter);
        task.addFailureListener(boundedExecutor, taskWaiter);
        task.addCompleteListener(boundedExecutor, taskWaiter);
        // Waits at most 5 seconds; the task is not cancelled here on timeout, so a later call can
        // still pick up its result.
        if (!taskWaiter.latch.await(5L, TimeUnit.SECONDS)) {
            throw new TimeoutException("Task await timed out.");
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }

    public final synchronized ConfigTask getTask() {
        ConfigTask task = this.task;
        // A completed but failed task is replaced so a later read can retry; a running or
        // successful task is reused.
        if (task == null || (task.isComplete() && !this.task.isSuccessful())) {
            this.task = TaskUtils.call(this.executor, new StorageReader(0, this.storage));
        }
        return this.task;
    }

    public final ConfigSnapshot getCachedConfig() {
        synchronized (this) {
            ConfigTask task = this.task;
            if (task != null && task.isSuccessful()) {
                return (ConfigSnapshot) this.task.getResult();
            }
        }
        // The wait runs outside the synchronized block so other threads can still reach getTask;
        // any interruption, failure or timeout yields null.
        try {
            return (ConfigSnapshot) awaitTask(getTask());
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", e);
            return null;
        }
    }
}
