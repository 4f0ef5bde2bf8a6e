/*
 * Holds the views of a search result header row (cover, three title lines, author, metadata and
 * rating bar) and builds the holder from an inflated view. bind looks up the seven required
 * children by id in order, cover first and rating bar last, and returns the binding only when all
 * are present. The first missing one stops the lookup, and the thrown NullPointerException carries
 * that view's resource name. SearchResultViews reads these public fields directly to fill the row.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout/item_search_header: a title's cover, titles, author, metadata and rating. */
public final class SearchResultBinding implements ViewBinding {
    /**
     * The root is the inflated LinearLayout itself; the other fields are its children, none null
     * once bind has returned.
     */
    public final LinearLayout root;
    public final ImageView coverView;
    public final TextView multiScriptTitleView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView authorView;
    public final TextView metadataView;
    public final AppCompatRatingBar ratingView;

    public SearchResultBinding(LinearLayout root, ImageView coverView, TextView multiScriptTitleView, TextView titleView,
            TextView subtitleView, TextView authorView, TextView metadataView, AppCompatRatingBar ratingView) {
        this.root = root;
        this.coverView = coverView;
        this.multiScriptTitleView = multiScriptTitleView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.authorView = authorView;
        this.metadataView = metadataView;
        this.ratingView = ratingView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SearchResultBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so on failure id names the view that was
        // missing rather than the last one found.
        missingId: {
            id = R.id.bibImageView;
            // Field names differ from the ids: bibImageView becomes coverView and
            // jacketMetadataTextView becomes metadataView, so renaming an id in the layout means
            // changing the lookup here.
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }
            id = R.id.multiScriptTitleTextView;
            TextView multiScriptTitle = ViewBindings.findChildViewById(rootView, id);
            if (multiScriptTitle == null) {
                break missingId;
            }
            id = R.id.titleTextView;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subTitleTextView;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.authorTextView;
            TextView author = ViewBindings.findChildViewById(rootView, id);
            if (author == null) {
                break missingId;
            }
            id = R.id.jacketMetadataTextView;
            TextView metadata = ViewBindings.findChildViewById(rootView, id);
            if (metadata == null) {
                break missingId;
            }
            id = R.id.ratingBar;
            AppCompatRatingBar rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }
            // The cast assumes the inflated root is a LinearLayout; any other root throws
            // ClassCastException.
            return new SearchResultBinding((LinearLayout) rootView, cover, multiScriptTitle, title, subtitle, author,
                    metadata, rating);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
