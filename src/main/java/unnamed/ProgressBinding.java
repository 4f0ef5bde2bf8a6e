package unnamed;

import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding of layout/loading_location_layout: the views of that layout its callers use. */
public final class ProgressBinding implements ViewBinding {
    public final ShimmerFrameLayout root;

    public ProgressBinding(ShimmerFrameLayout root) {
        this.root = root;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return root;
    }
}
