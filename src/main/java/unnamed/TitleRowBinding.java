package unnamed;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of a one-title header row (item_location_detail_heading, item_settings_header_layout, item_shelves_section_header_layout). */
public final class TitleRowBinding {
    public final ConstraintLayout root;
    public final TextView primary;

    public TitleRowBinding(ConstraintLayout root, TextView primary) {
        this.root = root;
        this.primary = primary;
    }
}
