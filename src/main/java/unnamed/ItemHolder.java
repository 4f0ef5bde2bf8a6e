/*
 * Holds the list reference given to the constructor, stored as passed.
 */
package unnamed;

import java.util.List;

public final class ItemHolder {
    public final List items;

    public ItemHolder(List items) {
        this.items = items;
    }
}
