/*
 * Fills one search result's header views from its bib data in a single call. The cover goes to
 * CoverImageLoader, and each text view gets the same string as its text and as its content
 * description, so screen readers read what is shown. Title, subtitle and author lines hide when
 * their value is null or blank, while the metadata line and the rating are shown or hidden by
 * screen kind.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.SearchBibData

/** Binds a search result's header (item_search_header): cover, titles, author, metadata and rating. */
object SearchResultViews {
    /**
     * Lets Java callers reach the method on the class itself, without INSTANCE.
     */
    @JvmStatic
    fun bindSearchResult(
        holder: SearchResultBinding,
        bibData: SearchBibData?,
        searchResultError: BibAvailabilityFormat?,
        isOpacScreen: Boolean
    ) {
        // With no bib data, the holder's views are left as they were.
        if (bibData == null) return
        CoverImageLoader.load(holder.coverView as ImageView, bibData.coverImage)
        with(holder) {
            val multiScriptTitle = multiScriptTitleView as TextView
            multiScriptTitle.text = bibData.multiScriptTitle
            multiScriptTitle.contentDescription = bibData.multiScriptTitle
            multiScriptTitle.visibility =
                if (!bibData.multiScriptTitle.isNullOrBlank()) View.VISIBLE else View.GONE
            val title = titleView as TextView
            title.text = bibData.title
            title.contentDescription = bibData.title
            title.visibility =
                if (!bibData.title.isNullOrBlank()) View.VISIBLE else View.GONE
            val subtitle = subtitleView as TextView
            subtitle.text = bibData.subtitle
            subtitle.contentDescription = bibData.subtitle
            subtitle.visibility =
                if (!bibData.subtitle.isNullOrBlank()) View.VISIBLE else View.GONE
            val author = authorView as TextView
            author.text = bibData.author
            author.contentDescription = bibData.author
            author.visibility =
                if (!bibData.author.isNullOrBlank()) View.VISIBLE else View.GONE
            val metadata = metadataView as TextView
            metadata.text = searchResultError?.metadata
            metadata.contentDescription = searchResultError?.metadata
            // Shown on every OPAC screen, even when searchResultError gives no metadata.
            metadata.visibility = if (isOpacScreen) View.VISIBLE else View.GONE
            val rating = ratingView as AppCompatRatingBar
            rating.numStars = 5
            rating.stepSize = 0.5f
            rating.rating = bibData.rating?.toFloat() ?: 0f
            // The bar appears only off OPAC screens and only with a rating; a null rating sets 0
            // but stays hidden.
            rating.visibility = if (isOpacScreen || bibData.rating == null) View.GONE else View.VISIBLE
        }
    }
}
