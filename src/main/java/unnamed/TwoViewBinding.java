package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

/**
 * View bindings of rows with two views merged into one class (item_filter_capsule,
 * item_filter_switch, item_link_row, item_saved_search_header_layout, item_section_header), kept
 * in order (primary is the row; first and second read the two views from the end), and the finish
 * checkout screen (fragment_finish_checkout), whose views are named.
 */
public final class TwoViewBinding {
    public final int kind;
    public final View root;
    public final View rootView;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object first;
    public final Object second;
    public MaterialButton doneButton;
    public TextView headingTextView;
    public MaterialButton viewItemsButton;

    public TwoViewBinding(Object root, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.root = (View) root;
        this.rootView = (View) root;
        this.primary = root;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.first = tertiary;
        this.second = secondary;
    }

    public TwoViewBinding(ConstraintLayout root, MaterialButton doneButton, TextView headingTextView,
            MaterialButton viewItemsButton) {
        this(root, doneButton, headingTextView, 0);
        this.doneButton = doneButton;
        this.headingTextView = headingTextView;
        this.viewItemsButton = viewItemsButton;
    }
}
