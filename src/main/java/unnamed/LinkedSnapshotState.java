/*
 * Node holding a snapshot payload together with a count and flags. insertAfter copies all three
 * from another node of this type under FocusSearchUtils.lock. withKey makes a node with a new key
 * that shares the same payload, with count and flags back at 0.
 */
package unnamed;

public final class LinkedSnapshotState extends LinkedNode {
    public SnapshotPayload payload;
    public int count;
    public int flags;

    public LinkedSnapshotState(long j, SnapshotPayload snapshotPayload) {
        super(j);
        this.payload = snapshotPayload;
    }

    @Override
    public final void insertAfter(LinkedNode linkedNode) {
        synchronized (FocusSearchUtils.lock) {
            linkedNode.getClass();
            this.payload = ((LinkedSnapshotState) linkedNode).payload;
            this.count = ((LinkedSnapshotState) linkedNode).count;
            this.flags = ((LinkedSnapshotState) linkedNode).flags;
        }
    }

    @Override
    public final LinkedNode withKey(long j) {
        return new LinkedSnapshotState(j, this.payload);
    }
}
