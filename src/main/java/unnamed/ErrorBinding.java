package unnamed;

/**
 * View bindings of one-view rows merged into one class (item_filter_link, item_location_other_layout,
 * item_saved_search_layout, item_settings_logout_button, item_settings_row_layout,
 * item_subsection_header): primary is the row, secondary its view; kind tells the rows apart.
 */
public final class ErrorBinding {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public ErrorBinding(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
}
