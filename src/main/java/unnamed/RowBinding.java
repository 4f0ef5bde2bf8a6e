package unnamed;

/** The locations header's views (the collapsing header of layout/fragment_locations). */
public final class RowBinding {
    public final Object locationToolbar;
    public final Object filterBinding;
    public final Object title;

    public RowBinding(Object locationToolbar, Object filterBinding, Object title) {
        this.locationToolbar = locationToolbar;
        this.filterBinding = filterBinding;
        this.title = title;
    }
}
