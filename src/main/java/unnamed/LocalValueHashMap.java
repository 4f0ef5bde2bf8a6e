/*
 * Hash trie map from androidx.compose.runtime.e keys to LocalValue values, where put returns a map
 * instead of changing this one. Lookups with keys or values of another type answer as absent
 * instead of failing on a cast. Both builder methods start a LocalValueMapBuilder from this map.
 */
package unnamed;

import java.util.Map;

public final class LocalValueHashMap extends HashTrieMap implements LocalValueMap, Map {
    /**
     * Shared empty map, with an empty root node and zero entries.
     */
    public static final LocalValueHashMap EMPTY = new LocalValueHashMap(TrieNode.EMPTY, 0);

    public LocalValueHashMap(TrieNode trieNode, int i) {
        super(trieNode, i);
    }

    @Override
    public final HashTrieMapBuilder builder() {
        LocalValueMapBuilder mapBuilder = new LocalValueMapBuilder(this);
        mapBuilder.map = this;
        return mapBuilder;
    }

    @Override
    public final HashTrieMapBuilder newBuilder() {
        LocalValueMapBuilder mapBuilder = new LocalValueMapBuilder(this);
        mapBuilder.map = this;
        return mapBuilder;
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof androidx.compose.runtime.e)) {
            return false;
        }
        return super.containsKey((androidx.compose.runtime.e) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof LocalValue)) {
            return false;
        }
        return super.containsValue((LocalValue) obj);
    }

    public final LocalValueHashMap put(androidx.compose.runtime.e eVar, LocalValue value) {
        int hashCode = eVar.hashCode();
        // The key's hashCode drives the descent through the trie, starting at shift 0 at the root.
        NodeUpdate update = this.root.put(hashCode, 0, eVar, value);
        // A null update means the root reported no change, so this same map is returned; otherwise
        // the new root and the adjusted size form a new map, e.g. entryCount 4 with sizeDelta 1
        // gives 5.
        return update == null ? this : new LocalValueHashMap((TrieNode) update.node, this.entryCount + update.sizeDelta);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof androidx.compose.runtime.e)) {
            return null;
        }
        return (LocalValue) super.get((androidx.compose.runtime.e) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof androidx.compose.runtime.e)) {
            // A key of another type gets the supplied default back, so getOrDefault("x", d)
            // returns d.
            return obj2;
        }
        return (LocalValue) Map.super.getOrDefault((androidx.compose.runtime.e) obj, (LocalValue) obj2);
    }
}
