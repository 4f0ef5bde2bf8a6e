package unnamed;

import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding of layout/loading_borrowing: the views of that layout its callers use. */
public final class LoadingBinding implements ViewBinding {
    public final ShimmerFrameLayout root;

    public LoadingBinding(ShimmerFrameLayout root) {
        this.root = root;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return root;
    }
}
