/*
 * Singleton dispatcher that submits every runnable to one shared task scheduler, which is created
 * in the static initializer from fixed pool settings. Ordinary dispatch and yield dispatch differ
 * only in the mode value passed to submit. The dispatcher cannot be closed.
 */
package unnamed;

public final class DefaultDispatcher extends SchedulingDispatcher {

    public TaskScheduler scheduler;

    public static final DefaultDispatcher INSTANCE;

    /**
     * Submits with mode 6, whereas dispatchYield below passes 2 for the same scheduler and
     * runnable.
     */
    @Override
    public final void dispatch(DispatchContext dispatchContext, Runnable runnable) {
        TaskScheduler.submit(scheduler, runnable, 6);
    }

    @Override
    public final void dispatchYield(DispatchContext dispatchContext, Runnable runnable) {
        TaskScheduler.submit(scheduler, runnable, 2);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    static {
        // The scheduler is assigned before the instance is published, so INSTANCE is never seen
        // without one.
        DefaultDispatcher dispatcher = new DefaultDispatcher();
        dispatcher.scheduler = new TaskScheduler(SchedulerSettings.CORE_POOL_SIZE, SchedulerSettings.MAX_POOL_SIZE,
                SchedulerSettings.IDLE_WORKER_KEEP_ALIVE_NS, SchedulerSettings.SCHEDULER_NAME);
        INSTANCE = dispatcher;
    }
}
