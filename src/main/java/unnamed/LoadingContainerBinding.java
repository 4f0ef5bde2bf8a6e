package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding of layout/loading_home_layout: the views of that layout its callers use. */
public final class LoadingContainerBinding implements ViewBinding {
    public final ShimmerFrameLayout root;

    public LoadingContainerBinding(ShimmerFrameLayout root) {
        this.root = root;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return root;
    }

    public static LoadingContainerBinding bind(View rootView) {
        return new LoadingContainerBinding((ShimmerFrameLayout) rootView);
    }
}
