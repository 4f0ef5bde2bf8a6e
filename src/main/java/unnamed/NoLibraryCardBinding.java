/*
 * Holds the views of the no-library-card layout as public final fields that the constructor sets
 * once and callers read directly. getRoot returns the same RelativeLayout that was passed in as
 * root.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/fragment_no_library_card: the views of that layout its callers use. */
public final class NoLibraryCardBinding implements ViewBinding {
    public final RelativeLayout root;
    public final MaterialButton learnMoreButton;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final Toolbar toolbar;
    public final MaterialButton visitWebsiteButton;

    public NoLibraryCardBinding(RelativeLayout root, MaterialButton learnMoreButton, AppCompatTextView subtitleText, AppCompatTextView titleText, Toolbar toolbar, MaterialButton visitWebsiteButton) {
        this.root = root;
        this.learnMoreButton = learnMoreButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.visitWebsiteButton = visitWebsiteButton;
    }

    /**
     * This satisfies ViewBinding, so code that knows only the interface can still reach the
     * layout's top view.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
