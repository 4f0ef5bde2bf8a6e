/*
 * Keeps entries in insertion order; disposeAll calls dispose on every value in that order and then
 * empties the map.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class DisposableMap {
    public final LinkedHashMap entries = new LinkedHashMap<>();

    public final void disposeAll() {
        Collection<DisposableEntry> values = (Collection<DisposableEntry>) this.entries.values();
        for (DisposableEntry it : values) {
            it.dispose();
        }
        this.entries.clear();
    }
}
