/*
 * Thread factory that wraps each task in a PrioritizedRunnable carrying its level, lets the
 * delegate create the thread, then sets a priority derived from the level.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final int level;
    public final DelegateThreadFactory delegate;

    public PriorityThreadFactory(int i, DelegateThreadFactory factory) {
        this.level = i;
        this.delegate = factory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int priority;
        int index = 0;
        // Maps the level onto a thread priority from 1 to 10 using the thresholds in ThreadPriorities
        while (true) {
            if (index < 10) {
                // The first threshold the level reaches wins, so if THRESHOLDS[0] is at most the
                // level the priority is 1; the array needs at least 10 entries.
                if (this.level >= ThreadPriorities.THRESHOLDS[index]) {
                    priority = index + 1;
                    break;
                }
                index++;
            } else {
                // A level below all ten thresholds gets priority 10.
                priority = 10;
                break;
            }
        }
        PrioritizedRunnable prioritizedRunnable = new PrioritizedRunnable(this.level, runnable);
        Thread thread = this.delegate.newThread(prioritizedRunnable);
        thread.setPriority(priority);
        return thread;
    }
}
