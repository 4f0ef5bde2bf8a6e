/*
 * Holds views of the location result filter bar that the caller has already found and passes to
 * the constructor, so nothing is looked up here. getRoot returns the flexbox root with its own
 * type, so callers need no cast.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/location_result_filter (merged with other bindings of the same shape; kind tells them apart). */
public final class FilterBinding implements ViewBinding {
    public final FlexboxLayout root;
    public final MaterialButton filterButton;
    public final TextView locationCount;
    public final int kind;

    public FilterBinding(FlexboxLayout root, MaterialButton filterButton, TextView locationCount, int kind) {
        this.root = root;
        this.filterButton = filterButton;
        this.locationCount = locationCount;
        this.kind = kind;
    }

    /**
     * Java lets this override narrow ViewBinding's View return type to FlexboxLayout.
     */
    @Override
    public FlexboxLayout getRoot() {
        return root;
    }
}
