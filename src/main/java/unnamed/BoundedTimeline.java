/*
 * A snapshot view over a parent snapshot, or over SnapshotKernel.root when the parent is null,
 * that adds its own start and end bound callbacks. Poll state, id, write count, change and
 * modified-set queries, plus markActive, recordModified and setWriteCount, are forwarded to that
 * delegate. The id and poll-state setters, releasePin, closeLocked and nestedActivated call
 * ErrorThrower.unsupported() instead. Read-only children and sub-ranges get bounds merged from the
 * request and this view. inheritFromParent decides whether the start bound is handed to the parent
 * or applied by wrapping.
 */
package unnamed;

public final class BoundedTimeline extends StateSnapshot {
    public final StateSnapshot parent;
    public final boolean inheritFromParent;
    public final boolean propagateClose;
    public BoundCallback startBound;
    public BoundCallback endBound;
    public final long creationTime;

    public BoundedTimeline(StateSnapshot snapshot, BoundCallback callback, BoundCallback callback2, boolean inheritFromParent, boolean propagateClose) {
        // The superclass gets id 0 and PollState.EMPTY. The start bound merges callback with the
        // parent's base start bound, and the end bound merges callback2 with the parent's end
        // bound. Each falls back to root's initial bound when the parent or its bound is null.
        super(0L, PollState.EMPTY, SnapshotKernel.combineStart(callback, snapshot == null || snapshot.getBaseStartBound() == null ? SnapshotKernel.root.initialStartBound : snapshot.getBaseStartBound(), inheritFromParent), SnapshotKernel.combineEnd(callback2, snapshot == null || snapshot.getEndBound() == null ? SnapshotKernel.root.initialEndBound : snapshot.getEndBound()));
        // Copies the merged bounds the superclass stored, so getters and children see the combined
        // callbacks rather than the raw constructor arguments.
        this.startBound = initialStartBound;
        this.endBound = initialEndBound;
        this.creationTime = TimeSource.now();
        this.parent = snapshot;
        this.inheritFromParent = inheritFromParent;
        this.propagateClose = propagateClose;
    }

    public final StateSnapshot delegate() {
        StateSnapshot snapshot = this.parent;
        // A null parent maps to root, so forwarded calls never dereference null.
        return snapshot == null ? SnapshotKernel.root : snapshot;
    }

    @Override // unnamed.StateSnapshot
    public final void dispose() {
        this.disposed = true;
        StateSnapshot snapshot;
        // The parent is disposed as well only when propagateClose is set; otherwise it stays open
        // after this view is disposed.
        if (this.propagateClose && (snapshot = this.parent) != null) {
            snapshot.dispose();
        }
    }

    @Override // unnamed.StateSnapshot
    public final PollState getPollState() {
        return delegate().getPollState();
    }

    @Override // unnamed.StateSnapshot
    public final BoundCallback getStartBound() {
        return this.startBound;
    }

    @Override // unnamed.StateSnapshot
    public final boolean hasChanges() {
        return delegate().hasChanges();
    }

    @Override // unnamed.StateSnapshot
    public final long getSnapshotId() {
        return delegate().getSnapshotId();
    }

    @Override // unnamed.StateSnapshot
    public final int getWriteCount() {
        return delegate().getWriteCount();
    }

    @Override // unnamed.StateSnapshot
    public final BoundCallback getEndBound() {
        return this.endBound;
    }

    @Override // unnamed.StateSnapshot
    public final void releasePin() {
        ErrorThrower.unsupported();
        throw null;
    }

    @Override // unnamed.StateSnapshot
    public final void closeLocked() {
        ErrorThrower.unsupported();
        throw null;
    }

    @Override // unnamed.StateSnapshot
    public final void markActive() {
        delegate().markActive();
    }

    @Override // unnamed.StateSnapshot
    public final void recordModified(NodeVisitor visitor) {
        delegate().recordModified(visitor);
    }

    @Override // unnamed.StateSnapshot
    public final void setPollState(PollState pollState) {
        ErrorThrower.unsupported();
        throw null;
    }

    @Override // unnamed.StateSnapshot
    public final void setSnapshotId(long j) {
        ErrorThrower.unsupported();
        throw null;
    }

    @Override // unnamed.StateSnapshot
    public final void setWriteCount(int i) {
        delegate().setWriteCount(i);
    }

    @Override // unnamed.StateSnapshot
    public final ReadOnlySnapshot readOnlyChild(BoundCallback start) {
        BoundCallback newStart = SnapshotKernel.combineStart(start, this.startBound, true);
        // Without inheritance, the parent's read-only child gets no start bound, and the merged
        // start is applied by wrapping that child instead of being passed down.
        if (!this.inheritFromParent) {
            return SnapshotKernel.wrapBounded(delegate().readOnlyChild(null), newStart, true);
        }
        return delegate().readOnlyChild(newStart);
    }

    @Override // unnamed.StateSnapshot
    public final ModifiedSet getModifiedSet() {
        return delegate().getModifiedSet();
    }

    @Override // unnamed.StateSnapshot
    public final MutableSnapshot getParentMutable() {
        return delegate().getParentMutable();
    }

    @Override // unnamed.StateSnapshot
    public final BoundCallback getBaseStartBound() {
        return this.startBound;
    }

    @Override // unnamed.StateSnapshot
    public final StateSnapshot subRange(BoundCallback startBound, BoundCallback endBound) {
        BoundCallback newStartBound = SnapshotKernel.combineStart(startBound, this.startBound, true);
        BoundCallback newEndBound = SnapshotKernel.combineEnd(endBound, this.endBound);
        if (!this.inheritFromParent) {
            // The new view wraps the parent's sub-range, which is built with only the end bound.
            // propagateClose is true, so disposing the new view also disposes that sub-range.
            return new BoundedTimeline(delegate().subRange(null, newEndBound), newStartBound, newEndBound, false, true);
        }
        return delegate().subRange(newStartBound, newEndBound);
    }

    @Override // unnamed.StateSnapshot
    public final void nestedActivated(MutableSnapshot snapshot) {
        ErrorThrower.unsupported();
        throw null;
    }
}
