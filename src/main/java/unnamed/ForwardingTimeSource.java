/*
 * Adapts a SnapshotSource to SnapshotInfo by forwarding the snapshot and elapsed time and by
 * converting the source's state into a status code; flags are always 0.
 */
package unnamed;

public final class ForwardingTimeSource implements SnapshotInfo {
    public final SnapshotSource delegate;

    public ForwardingTimeSource(SnapshotSource timeSource) {
        this.delegate = timeSource;
    }

    @Override
    public final SnapshotTags getSnapshot() {
        return this.delegate.snapshot();
    }

    @Override
    public final int getStatusCode() {
        int ordinal = this.delegate.state().ordinal();
        // Ordinal 1 becomes 2, ordinal 2 becomes 3 and ordinal 3 becomes 1; any other ordinal, 0
        // included, becomes 0.
        return ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? 0 : 1 : 3 : 2;
    }

    @Override
    public final long getElapsedNanos() {
        return this.delegate.elapsedNanos();
    }

    @Override
    public final int getFlags() {
        return 0;
    }
}
