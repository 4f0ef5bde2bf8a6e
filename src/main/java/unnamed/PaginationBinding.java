/*
 * Binds the pagination row by looking up its four child views by id, and fails at once if any is
 * absent. bind looks up the first, previous and next buttons, then the page count, in that order,
 * and builds the binding only when all four are found. The fields hold the views as Object, so
 * callers cast them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.flexbox.FlexboxLayout;

/**
 * View binding of layout/search_pagination_controls by position: first, previous and next page
 * buttons, the page count, and the row itself (progress).
 */
public final class PaginationBinding implements ViewBinding {
    public final FlexboxLayout root;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object progress;

    public PaginationBinding(FlexboxLayout root, ImageButton primary, ImageButton secondary, ImageButton tertiary,
            TextView quaternary) {
        this.root = root;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        // progress is the same FlexboxLayout as root, not a separate view.
        this.progress = root;
    }

    @Override
    public FlexboxLayout getRoot() {
        return root;
    }

    public static PaginationBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so breaking out leaves id on the missing view. For
        // example, if the previous button is absent, id is still backToPreviousPageButton when the
        // exception is built.
        missingId: {
            id = R.id.backToFirstPageButton;
            ImageButton first = ViewBindings.findChildViewById(rootView, id);
            if (first == null) {
                break missingId;
            }
            id = R.id.backToPreviousPageButton;
            ImageButton previous = ViewBindings.findChildViewById(rootView, id);
            if (previous == null) {
                break missingId;
            }
            id = R.id.moveToNextPageButton;
            ImageButton next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }
            id = R.id.pageCountTextView;
            TextView pageCount = ViewBindings.findChildViewById(rootView, id);
            if (pageCount == null) {
                break missingId;
            }
            return new PaginationBinding((FlexboxLayout) rootView, first, previous, next, pageCount);
        }
        // getResourceName turns that id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
