/*
 * Immutable record of one captured view event: an id, a timestamp, the event kind and a captured
 * structure that may be null, with equality and hashing over all four fields.
 */
package unnamed;

public final class CaptureEvent
{
    public final int id;
    public final long timestamp;
    public final ViewEvent type;
    public final CapturedStructure structureCompat;

    public CaptureEvent(int id, long timestamp, ViewEvent type, CapturedStructure structureCompat) {
        super();
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CaptureEvent)) {
            return false;
        }
        if(this.id != ((CaptureEvent)other).id) {
            return false;
        }
        if(this.timestamp != ((CaptureEvent)other).timestamp) {
            return false;
        }
        // The event kind is compared by reference, not with equals.
        if(this.type != ((CaptureEvent)other).type) {
            return false;
        }
        return ArgumentChecks.areEqual(this.structureCompat, ((CaptureEvent)other).structureCompat);
    }

    @Override
    public final int hashCode() {
        // The hash follows the usual multiply-by-31 chain: id first, then timestamp through
        // hashLong, then the kind, then the structure.
        int result = ErrorFactory.hashLong(Integer.hashCode(this.id) * 0x1F, 0x1F, this.timestamp);
        int withType = (this.type.hashCode() + result) * 0x1F;
        CapturedStructure structureCompat = this.structureCompat;
        // A null structure adds 0 instead of calling hashCode on it.
        return withType + (structureCompat == null ? 0 : structureCompat.hashCode());
    }

    @Override
    public final String toString() {
        // The printed name is ContentCaptureEvent, not the class name.
        return "ContentCaptureEvent(id=" + this.id + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ")";
    }
}
