/*
 * One class holds a row's views for two layouts; each constructor fills only its own layout's
 * views and leaves the other layout's fields null.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import com.selsanex.ui.viewhelpers.FrameLayoutButton;

/** View binding of a web content card (item_web_content) or an expandable section header (item_expandable_section_header). */
public final class WebContentRowBinding {
    public final FrameLayoutButton root;
    public TextView description;
    public ImageView image;
    /**
     * expandIndicator and facetView are set only by the second constructor, so code holding a card
     * binding must check them for null.
     */
    public ImageView expandIndicator;
    public TextView facetView;
    public final TextView title;

    public WebContentRowBinding(FrameLayoutButton root, TextView description, ImageView image, TextView title) {
        this.root = root;
        this.description = description;
        this.image = image;
        this.title = title;
    }

    public WebContentRowBinding(FrameLayoutButton root, ImageView expandIndicator, TextView facetView, TextView title) {
        this.root = root;
        this.expandIndicator = expandIndicator;
        this.facetView = facetView;
        this.title = title;
    }
}
