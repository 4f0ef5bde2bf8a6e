/*
 * Mutable holder of a timestamp, an active flag and a pointer sample.
 */
package unnamed;

public final class CachedState extends StringFormatter {
    public long timestamp;
    public boolean active;
    public PointerSample state;
}
