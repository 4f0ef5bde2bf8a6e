/*
 * Holds one of two view sets, picked by constructor. The three-argument form fills
 * locationToolbar, filterBinding and title and leaves root and button null, while the two-argument
 * form does the reverse. Readers must use only the set their constructor filled.
 */
package unnamed;

/** The locations header's views (the collapsing header of layout/fragment_locations). */
public final class RowBinding {
    public final Object locationToolbar;
    public final Object filterBinding;
    public final Object title;
    /** Home's search-prompt row (custom_dashboard_button_action_row_layout) and its button. */
    public final Object root;
    public final Object button;

    public RowBinding(Object locationToolbar, Object filterBinding, Object title) {
        this.locationToolbar = locationToolbar;
        this.filterBinding = filterBinding;
        this.title = title;
        this.root = null;
        this.button = null;
    }

    public RowBinding(Object root, Object button) {
        this.locationToolbar = null;
        this.filterBinding = null;
        this.title = null;
        this.root = root;
        this.button = button;
    }
}
