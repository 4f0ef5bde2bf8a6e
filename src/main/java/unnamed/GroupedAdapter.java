/*
 * Passes the binding's root view to the superclass constructor and keeps the binding, strings
 * source, map and callback in final fields, which it only stores.
 */
package unnamed;

import java.util.Map;

public final class GroupedAdapter extends androidx.recyclerview.widget.o {
    public final UnaryFunction callback;
    public final BibCardBinding config;
    public final StringsDataSource itemFactory;
    public final Map itemTypes;

    public GroupedAdapter(BibCardBinding grouped, StringsDataSource scaleFactory, Map map, ActionDispatcher callback) {
        super(grouped.root);
        this.config = grouped;
        this.itemFactory = scaleFactory;
        this.itemTypes = map;
        this.callback = callback;
    }
}
