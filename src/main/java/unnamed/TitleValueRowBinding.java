package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

/** View binding of a title-and-value row (item_borrowing_header, item_my_shelves_layout). */
public final class TitleValueRowBinding {
    public final RelativeLayout root;
    /** The title; also read as primary. */
    public final TextView titleView;
    public final TextView primary;
    /** The value; also read as secondary. */
    public final TextView valueView;
    public final TextView secondary;

    public TitleValueRowBinding(RelativeLayout root, TextView titleView, TextView valueView) {
        this.root = root;
        this.titleView = titleView;
        this.primary = titleView;
        this.valueView = valueView;
        this.secondary = valueView;
    }
}
