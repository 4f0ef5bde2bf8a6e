/*
 * Holds the pagination row's views under their layout names, all set once by the constructor.
 * Unlike PaginationBinding, it has no bind method and keeps typed fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.flexbox.FlexboxLayout;

/** View binding of layout/search_pagination_controls (merged with other bindings of the same shape; kind tells them apart). */
public final class PaginationLayoutBinding implements ViewBinding {
    public final FlexboxLayout root;
    public final ImageButton backToFirstPageButton;
    public final ImageButton backToPreviousPageButton;
    public final ImageButton moveToNextPageButton;
    public final TextView pageCountTextView;
    /** The root again: the include's own id. */
    public final FlexboxLayout paginationLayout;
    /**
     * kind is stored exactly as given; nothing in this class reads or checks it.
     */
    public final int kind;

    public PaginationLayoutBinding(FlexboxLayout root, ImageButton backToFirstPageButton, ImageButton backToPreviousPageButton, ImageButton moveToNextPageButton, TextView pageCountTextView, FlexboxLayout paginationLayout, int kind) {
        this.root = root;
        this.backToFirstPageButton = backToFirstPageButton;
        this.backToPreviousPageButton = backToPreviousPageButton;
        this.moveToNextPageButton = moveToNextPageButton;
        this.pageCountTextView = pageCountTextView;
        this.paginationLayout = paginationLayout;
        this.kind = kind;
    }

    /**
     * Returns root, the row's top view, for code that sees only ViewBinding.
     */
    @Override
    public FlexboxLayout getRoot() {
        return root;
    }
}
