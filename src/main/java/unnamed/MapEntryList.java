/*
 * Presents an ArrayBackedMap's entries as a read-only indexed list, building a new immutable entry
 * on each get from the map's interleaved key/value array.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final
class MapEntryList extends IndexedListBase {
    public final ArrayBackedMap map;

    public MapEntryList(ArrayBackedMap map) {
        super(1);
        this.map = map;
    }

    @Override
    public final Object get(int i) {
        ArrayBackedMap map = this.map;
        IndexChecks.checkElementIndex(i, map.entryCount);
        // keys and values are stored alternately in one array
        Object[] keysAndValues = map.keysAndValues;
        // Entry i occupies slots 2i and 2i+1; for i = 3 the key is read from slot 6 and the value
        // from slot 7.
        int keyIndex = i + i;
        Object key = keysAndValues[keyIndex];
        Objects.requireNonNull(key);
        Object value = keysAndValues[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.map.entryCount;
    }
}
