/*
 * Serves two roles, chosen by constructor. The five-argument constructor stores an executor
 * holder, a task, a delay and a unit, and schedule() wraps the task and hands it to the holder's
 * executor. The four-argument constructor sets kind 2 and stores a binding, a set of event ids and
 * a pool, and getValue() then does retry bookkeeping on the event database. The Object fields hold
 * different types in each role, and each method casts them back, so those casts assume the
 * instance came from the matching constructor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler implements Scheduler, ValueProvider {
    // 0 schedules a Runnable, 1 a Callable, 2 is the retry bookkeeping task.
    public final int kind;
    public final Object taskProvider;
    public final Object eventStore;
    public final Object clockProvider;
    public final long scheduledAt;

    public DelayedTaskScheduler(final EventCardBinding eventCardBinding, final Iterable iterable, final Pool pool, final long n) {
        this.kind = 2;
        this.taskProvider = eventCardBinding;
        this.eventStore = iterable;
        this.clockProvider = pool;
        this.scheduledAt = n;
    }

    @Override
    public ScheduledFuture schedule(final MultiDispatcher multiDispatcher) {
        // In the scheduling role eventStore holds the task and clockProvider the TimeUnit, and
        // each branch casts them to its own types.
        final int kind = this.kind;
        final Object o = this.clockProvider;
        final long scheduledAt = this.scheduledAt;
        final Object eventStore = this.eventStore;
        final ExecutorHolder holder = (ExecutorHolder)this.taskProvider;
        switch (kind) {
            default: {
                final Callable callable = (Callable)eventStore;
                final TimeUnit timeUnit = (TimeUnit)o;
                final ScheduledCallableTask task = new ScheduledCallableTask(holder, callable, multiDispatcher);
                // The default branch treats the task as a Callable; the wrapper also receives the
                // holder and the dispatcher passed to schedule.
                return holder.executor.schedule(task, scheduledAt, timeUnit);
            }
            case 0: {
                final Runnable runnable = (Runnable)eventStore;
                final TimeUnit timeUnit2 = (TimeUnit)o;
                final ScheduledRunnableTask task = new ScheduledRunnableTask(holder, runnable, multiDispatcher, 1);
                return holder.executor.schedule(task, scheduledAt, timeUnit2);
            }
        }
    }

    @Override
    public Object getValue() {
        final EventCardBinding eventCardBinding = (EventCardBinding)this.taskProvider;
        final Iterable iterable = (Iterable)this.eventStore;
        final Pool pool = (Pool)this.clockProvider;
        final EventStore eventStore = (EventStore)eventCardBinding.component;
        eventStore.getClass();
        // With no ids in the iterable the whole database step is skipped, and only the new record
        // is inserted.
        if (iterable.iterator().hasNext()) {
            // An event listed here at 15 attempts reaches 16 in this UPDATE, so it is counted and
            // deleted in the same pass.
            final String concat = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(EventStore.toInClause(iterable));
            final SQLiteDatabase database = eventStore.getDatabase();
            // The increment, the drop counts and the delete run in one transaction that commits
            // only once setTransactionSuccessful is reached; an exception ends it without commit.
            database.beginTransaction();
            try {
                database.compileStatement(concat).execute();
                // Events that reached the attempt limit are counted as dropped, then deleted.
                final Cursor rawQuery = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", (String[])null);
                try {
                    while (rawQuery.moveToNext()) {
                        eventStore.recordDrop(rawQuery.getInt(0), DropReason.MAX_RETRIES_REACHED, rawQuery.getString(1));
                    }
                }
                finally {
                    // The cursor is closed even when recording a drop throws.
                    rawQuery.close();
                }
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            }
            finally {
                database.endTransaction();
            }
        }
        // The record time is the clock's current time plus scheduledAt, used here as an offset;
        // for example, time 1000 with offset 500 stores 1500.
        final long n = ((Clock)eventCardBinding.clock).getTime() + this.scheduledAt;
        eventStore.insert(new EventRecord(n, pool));
        return null;
    }

    public DelayedTaskScheduler(final ExecutorHolder holder, final Object task, final long delay, final TimeUnit unit, final int kind) {
        this.kind = kind;
        this.taskProvider = holder;
        this.eventStore = task;
        this.scheduledAt = delay;
        this.clockProvider = unit;
    }
}
