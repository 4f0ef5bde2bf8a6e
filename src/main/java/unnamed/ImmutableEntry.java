/*
 * Map entry whose key and value are fixed at construction. Reads return the stored objects, and
 * any attempt to change the value fails.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableEntry extends AbstractMapEntry implements Serializable {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object obj, Object obj2) {
        super(0);
        this.key = obj;
        this.value = obj2;
    }

    @Override // unnamed.AbstractMapEntry
    public final Object getKey() {
        return this.key;
    }

    @Override // unnamed.AbstractMapEntry, java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // Always throws, so callers can't replace the value through this entry.
        throw new UnsupportedOperationException();
    }
}
