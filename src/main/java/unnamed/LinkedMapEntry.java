/*
 * An immutable key/value pair that also carries previous and next links. Entries can therefore be
 * chained into a doubly linked list while still serving as Map.Entry objects.
 */
package unnamed;

import java.util.Map;

public final class LinkedMapEntry<K, V> implements Map.Entry<K, V> {

    public final K key;
    public final V value;
    /**
     * The neighbour links are the only mutable fields. They start null and are set by whatever
     * code chains the entries.
     */
    public LinkedMapEntry<K, V> previous;
    public LinkedMapEntry<K, V> next;

    public LinkedMapEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else
            if (o instanceof LinkedMapEntry) {
                LinkedMapEntry<?, ?> entry = (LinkedMapEntry) o;
                // Key and value are compared with equals and must be non-null, or a
                // NullPointerException follows. Only other LinkedMapEntry instances can compare
                // equal, not other Map.Entry types.
                if (key.equals(entry.key)
                && value.equals(entry.value)) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public K getKey() { return key; }

    @Override
    public V getValue() { return value; }

    @Override
    public int hashCode() {
        // XOR of the key and value hashes, so a key and value with the same hash give 0.
        return key.hashCode()
        ^ value.hashCode();
    }

    @Override
    public V setValue(V object) {
        // Entries are fixed once built, so changing a value means replacing the whole entry.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public String toString() { return key + "=" + value; }
}
