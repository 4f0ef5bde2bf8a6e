/*
 * Gives callers direct references to the search bar's views, each final and assigned once through
 * the constructor, and returns the root ConstraintLayout as ViewBinding requires.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/custom_search_general_layout: the views of that layout its callers use. */
public final class InputSearchLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton barcodeScannerButton;
    public final View divider;
    public final RelativeLayout inactiveSearchLayout;
    public final View searchBarBorder;
    public final SearchView searchView;
    public final MaterialButton switchButton;

    /**
     * Each argument is stored as given, with no null check, so a missing view shows up only when a
     * caller uses that field.
     */
    public InputSearchLayoutBinding(ConstraintLayout root, ImageButton barcodeScannerButton, View divider, RelativeLayout inactiveSearchLayout, View searchBarBorder, SearchView searchView, MaterialButton switchButton) {
        this.root = root;
        this.barcodeScannerButton = barcodeScannerButton;
        this.divider = divider;
        this.inactiveSearchLayout = inactiveSearchLayout;
        this.searchBarBorder = searchBarBorder;
        this.searchView = searchView;
        this.switchButton = switchButton;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
