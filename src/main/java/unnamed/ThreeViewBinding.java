package unnamed;

import android.view.View;

/**
 * View bindings of rows with three views merged into one class (item_location_closures,
 * item_location_hours, item_library_message, item_search_card): primary is the row and the views
 * follow in order; first, second and third read them from the end.
 */
public final class ThreeViewBinding {
    public final int kind;
    public final View root;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object first;
    public final Object second;
    public final Object third;

    public ThreeViewBinding(Object root, Object secondary, Object tertiary, Object quaternary, int kind) {
        this.kind = kind;
        this.root = (View) root;
        this.primary = root;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.first = quaternary;
        this.second = tertiary;
        this.third = secondary;
    }
}
