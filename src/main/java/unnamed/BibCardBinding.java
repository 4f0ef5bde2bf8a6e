package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** View binding of a title's jacket row (layout/item_bib_layout, custom_dashboard_bib_row_layout). */
public final class BibCardBinding implements ViewBinding {
    public final View root;
    /** The root again: the row's own button. */
    public final Object bibRowButton;
    public final Object bibTypeIcon;
    public final Object emptyJacketLayout;
    public final Object jacketImageView;
    public final Object jacketMetadataTextView;
    public final Object jacketTitleTextView;

    public BibCardBinding(Object root, Object bibRowButton, Object bibTypeIcon, Object emptyJacketLayout,
            Object jacketImageView, Object jacketMetadataTextView, Object jacketTitleTextView) {
        this.root = (View) root;
        this.bibRowButton = bibRowButton;
        this.bibTypeIcon = bibTypeIcon;
        this.emptyJacketLayout = emptyJacketLayout;
        this.jacketImageView = jacketImageView;
        this.jacketMetadataTextView = jacketMetadataTextView;
        this.jacketTitleTextView = jacketTitleTextView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
