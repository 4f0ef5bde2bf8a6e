/*
 * Event-loop task that, when woken, unparks the thread it was created for. It skips the unpark
 * when wake runs on that same thread, which cannot be parked while it is executing.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadWakeup extends EventLoopTask {
    public final Thread waitingThread;
    public final ResumeHandle continuation;

    public ThreadWakeup(ParentContext context, Thread waitingThread, ResumeHandle continuation) {
        super(context, true);
        this.waitingThread = waitingThread;
        this.continuation = continuation;
    }

    @Override
    public final void wake(Object arg) {
        Thread current = Thread.currentThread();
        Thread waiting = this.waitingThread;
        if (!ArgumentChecks.areEqual(current, waiting)) {
            LockSupport.unpark(waiting);
        }
    }
}
