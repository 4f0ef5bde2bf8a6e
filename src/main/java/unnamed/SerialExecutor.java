/*
 * One executor class with three behaviors chosen by the constructor that sets mode. Modes 0 and 1
 * run tasks one after another. execute wraps each task, holding a reference to this executor, and
 * queues it under lock, and scheduleNext hands the next queued wrapper to the delegate
 * (ImageRequestOptions in mode 0, an Executor in mode 1). Mode 2 runs tasks directly on the given
 * executor and handles a RuntimeException before rethrowing it. The fields change type by mode: in
 * mode 2, lock holds the executor, queue the DedupedMutex, delegate the MultiPurposeHolder and
 * activeTask the ErrorSink.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final int mode;
    public final Object lock;
    public final Object queue;
    public final Object delegate;
    public Object activeTask;

    public SerialExecutor(Executor executor) {
        this.mode = 1;
        executor.getClass();
        this.delegate = executor;
        this.queue = new ArrayDeque();
        this.lock = new Object();
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable cancelable) {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    ((ArrayDeque) this.queue).add(new PipelineTask(2, this, cancelable));
                    // A null activeTask means nothing is running, so this call starts the chain;
                    // otherwise the new wrapper waits in the queue.
                    if (((Runnable) this.activeTask) == null) {
                        scheduleNext();
                    }
                }
                return;
            case 1:
                // Mode 1 rejects a null task before queuing; mode 0 has no such check.
                cancelable.getClass();
                synchronized (this.lock) {
                    ((ArrayDeque) this.queue).offer(new TaskWrapper(24, cancelable, this));
                    if (((Runnable) this.activeTask) == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                Executor executor = (Executor) this.lock;
                try {
                    executor.execute(cancelable);
                    return;
                } catch (RuntimeException e) {
                    // If the mutex's job state is closed, pending work is flushed; otherwise the
                    // error goes to the sink. In both cases it is rethrown, so the caller still
                    // sees the failure.
                    if (((JobState) ((DedupedMutex) this.queue).state).isClosed()) {
                        ((MultiPurposeHolder) this.delegate).flushPending();
                    } else {
                        ((ErrorSink) this.activeTask).onError(e);
                    }
                    throw e;
                }
        }
    }

    public SerialExecutor(ImageRequestOptions imageRequestOptions) {
        this.mode = 0;
        this.lock = new Object();
        this.queue = new ArrayDeque();
        this.delegate = imageRequestOptions;
    }

    public SerialExecutor(Executor executor, DedupedMutex dedupedMutex, MultiPurposeHolder voiceRecordingService, ErrorSink voiceServiceReference) {
        this.mode = 2;
        this.lock = executor;
        this.queue = dedupedMutex;
        this.delegate = voiceRecordingService;
        this.activeTask = voiceServiceReference;
    }

    public final void scheduleNext() {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    Runnable runnable = (Runnable) ((ArrayDeque) this.queue).poll();
                    this.activeTask = runnable;
                    // An empty queue leaves activeTask null, so the next execute call restarts the
                    // chain.
                    if (runnable != null) {
                        ((ImageRequestOptions) this.delegate).execute(runnable);
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    Runnable runnable2 = (Runnable) ((ArrayDeque) this.queue).poll();
                    this.activeTask = runnable2;
                    if (runnable2 != null) {
                        ((Executor) this.delegate).execute(runnable2);
                    }
                }
                return;
        }
    }
}
