package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.selsanex.ui.viewhelpers.LinearLayoutButton;

/**
 * View binding of a title's jacket row (layout/item_bib_layout, custom_dashboard_bib_row_layout).
 * Its readers name some views differently (the row is also button and viewAll, the placeholder
 * emptyJacketLayout, coverPlaceholder and placeholder, the cover coverBackground and coverImage).
 */
public final class BibCardBinding implements ViewBinding {
    public final LinearLayoutButton root;
    /** The row itself, the click target. */
    public final LinearLayoutButton viewAll;
    public final LinearLayoutButton button;
    public final ImageView formatIcon;
    /** The placeholder shown while there is no cover. */
    public final RelativeLayout coverPlaceholder;
    public final RelativeLayout placeholder;
    public final RelativeLayout emptyJacketLayout;
    /** The cover. */
    public final ImageView coverBackground;
    public final ImageView coverImage;
    public final TextView authorView;
    public final TextView titleView;
    public final TextView jacketTitleTextView;

    public BibCardBinding(LinearLayoutButton root, LinearLayoutButton bibRowButton, ImageView bibTypeIcon,
            RelativeLayout emptyJacketLayout, ImageView jacketImageView, TextView jacketMetadataTextView,
            TextView jacketTitleTextView) {
        this.root = root;
        this.viewAll = bibRowButton;
        this.button = bibRowButton;
        this.formatIcon = bibTypeIcon;
        this.coverPlaceholder = emptyJacketLayout;
        this.placeholder = emptyJacketLayout;
        this.emptyJacketLayout = emptyJacketLayout;
        this.coverBackground = jacketImageView;
        this.coverImage = jacketImageView;
        this.authorView = jacketMetadataTextView;
        this.titleView = jacketTitleTextView;
        this.jacketTitleTextView = jacketTitleTextView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
