/*
 * Holds a task's future together with a fallback result and a tag. trySet, trySetException and
 * cancelFuture each mark the holder completed. When the future accepts the outcome, they also drop
 * all three references. finalize fails a still-pending future with a GarbageCollectedException
 * that names the tag. If none of the three calls was ever made, it sets the fallback to null.
 */
package unnamed;

public final class CompleterHolder {
    public CompletableTask completer;
    public boolean completed;
    public SettableResult fallback;
    public Object tag;

    public final boolean trySet(Object obj) {
        boolean set;
        // Marked before the attempt, so even a rejected value stops finalize from touching the
        // fallback.
        this.completed = true;
        CompletableTask completableTask = this.completer;
        if (completableTask == null || !completableTask.future.set(obj)) {
            set = false;
        } else {
            set = true;
        }
        if (set) {
            // References are cleared only when the future accepted the value; a future that was
            // already done keeps them.
            this.tag = null;
            this.completer = null;
            this.fallback = null;
        }
        return set;
    }

    public final void cancelFuture() {
        this.completed = true;
        CompletableTask completableTask = this.completer;
        if (completableTask != null && completableTask.future.cancel(true)) {
            this.tag = null;
            this.completer = null;
            this.fallback = null;
        }
    }

    public final boolean trySetException(Throwable th) {
        boolean exception;
        this.completed = true;
        CompletableTask completableTask = this.completer;
        if (completableTask == null || !completableTask.future.setException(th)) {
            exception = false;
        } else {
            exception = true;
        }
        if (exception) {
            this.tag = null;
            this.completer = null;
            this.fallback = null;
        }
        return exception;
    }

    @Override
    public final void finalize() {
        CompletableTask completableTask = this.completer;
        if (completableTask != null && !completableTask.future.isDone()) {
            StringBuilder sb = new StringBuilder("The completer object was garbage collected - this future would otherwise never complete. The tag was: ");
            sb.append(this.tag);
            completableTask.fail(new GarbageCollectedException(sb.toString(), 1));
        }
        // Only a holder on which no completion call was ever made releases its fallback here.
        if (!this.completed) {
            AbstractSettableResult completer = this.fallback;
            if (completer != null) {
                completer.set(null);
            }
        }
    }
}
