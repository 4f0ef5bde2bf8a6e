/*
 * Supplies camera threading objects on demand. Mode 0 starts a new HandlerThread and returns a
 * Handler bound to its looper. Any other mode returns the executor from the thread settings'
 * overrides or, when none is set, creates a one-thread pool. Each thread or pool this class
 * creates is registered with the resource tracker, so its release is tied to the tracker.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class CameraExecutorProvider implements ClickCallback {
    public final int mode;
    public final CameraThreadSettings dispatcherConfig;
    public final ResourceTracker tracker;

    public CameraExecutorProvider(CameraThreadSettings dispatcherConfig, ResourceTracker tracker, int mode) {
        this.mode = mode;
        this.dispatcherConfig=dispatcherConfig;
        this.tracker = tracker;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                CameraThreadSettings baseContext = this.dispatcherConfig;
                ((ExecutorOverrides) baseContext.overrides).getClass();

                // The thread takes its priority from the shared thread settings.
                HandlerThread thread = new HandlerThread("CXCP-Camera-H", baseContext.threadPriority);
                // The thread must be started before getLooper is called, because a HandlerThread
                // that hasn't started has no looper to return.
                thread.start();

                ResourceTracker resourceTracker = this.tracker;
                resourceTracker.register(ResourceKind.THREAD, new ReleaseAction(11, thread));

                return new Handler(thread.getLooper());
            default:
                Executor executor = ((ExecutorOverrides) dispatcherConfig.overrides).executor;
                // Only when no override executor is configured is a pool created here, and only
                // that created pool is registered with the tracker.
                if (executor == null) {
                    NamedThreadFactory bgThreadFactory = ThreadFactories.named(ThreadFactories.DEFAULT, "CXCP-Camera-E");
                    int priority = dispatcherConfig.threadPriority;
                    // One worker thread, built by a factory that applies the configured priority
                    // and names threads with the camera executor prefix.
                    executor = Executors.newFixedThreadPool(1, new PriorityThreadFactory(priority, bgThreadFactory));
                    executor.getClass();

                    tracker.register(ResourceKind.THREAD, new ReleaseAction(12, executor));
                }

                return executor;
        }
    }


}
