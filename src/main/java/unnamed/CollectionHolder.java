/*
 * Wraps a collection, rejecting null, and starts the reassignable filters list with the single
 * CYCLIC_SUPERTYPES_ERROR entry.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionHolder {
    public final Collection items;
    public List filters;

    public CollectionHolder(Collection collection) {
        collection.getClass();
        this.items = collection;
        this.filters = CollectionUtil.listOf(ErrorTypes.CYCLIC_SUPERTYPES_ERROR);
    }
}
