/*
 * Pairs a button listener with an executor as one value, so that the pair can be compared and
 * hashed as a unit.
 */
package unnamed;

public final class ListenerWrapper {
    public final ButtonBinding listener;
    public final ExecutorHandle executor;

    public ListenerWrapper(ButtonBinding listener, ExecutorHandle executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListenerWrapper)) return false;
        ListenerWrapper other2 = (ListenerWrapper) other;
        // Both fields are compared by reference, so two wrappers are equal only when they hold the
        // very same listener and executor instances.
        if (this.listener != other2.listener) return false;
        return this.executor == other2.executor;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual factor of 31. A null listener or executor throws
        // here.
        int result = this.listener.hashCode();
        return (result * 31) + this.executor.hashCode();
    }

    @Override
    public final String toString() {
        return "ListenerWrapper(listener=" + this.listener + ", executor=" + this.executor + ")";
    }
}
