package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of a two-text list row (item_location_contact, item_location_note, item_feedback_header). */
public final class TwoTextRowBinding {
    public final LinearLayout root;
    public final TextView primary;
    public final TextView secondary;

    public TwoTextRowBinding(LinearLayout root, TextView primary, TextView secondary) {
        this.root = root;
        this.primary = primary;
        this.secondary = secondary;
    }
}
