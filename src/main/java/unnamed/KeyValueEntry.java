/*
 * Map entry that sorts by key alone, yet compares equal to any Map.Entry from any map that has a
 * matching key and value, as the Map.Entry contract requires.
 */
package unnamed;

import java.util.Map;

/**
 * Represents a key-value pair entry in the map, implementing the Comparable, Map.Entry interfaces.
 * Entries are compared by their keys; setting a value first calls into the owning map.
 */
public final class KeyValueEntry implements Comparable, Map.Entry {
    public final qz6 map;
    public final Comparable key;
    public Object value;

    public KeyValueEntry(qz6 map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // The unchecked cast makes a non-KeyValueEntry argument throw ClassCastException, and a
        // null key throws NullPointerException.
        return key.compareTo(((KeyValueEntry) other).key);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry otherEntry = (Map.Entry) other;
        Object thisKey = this.key;
        Object otherKey = otherEntry.getKey();
        if (!(thisKey == null ? otherKey == null : thisKey.equals(otherKey))) {
            return false;
        }
        Object thisValue = this.value;
        Object otherValue = otherEntry.getValue();

        return (thisValue == null ? otherValue == null : thisValue.equals(otherValue));
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // The XOR of key and value hashes follows the Map.Entry contract, so this entry hashes the
        // same as any equal entry from another map; a null part counts as 0.
        Object keyHash = this.key;
        int keyHashCode = keyHash != null ? keyHash.hashCode() : 0;
        Object valueHash = this.value;
        int valueHashCode = valueHash != null ? valueHash.hashCode() : 0;

        return keyHashCode ^ valueHashCode;
    }

    @Override
    public final Object setValue(Object newValue) {
        // map.b() runs before the write, so if it throws, the old value stays in place.
        this.map.b();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        String keyStr = String.valueOf(this.key);
        String valueStr = String.valueOf(this.value);
        // The builder is sized exactly: key "a" and value "10" give capacity 4 and the text a=10.
        StringBuilder result2 = new StringBuilder(valueStr.length() + 1 + keyStr.length());
        result2.append(keyStr);
        result2.append("=");
        result2.append(valueStr);
        return result2.toString();
    }
}
