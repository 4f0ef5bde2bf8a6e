/*
 * Holds only the root ShimmerFrameLayout of the inflated layout, so getRoot returns that same
 * view.
 */
package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding of layout/loading_web_content: the views of that layout its callers use. */
public final class LoadingWebContentBinding implements ViewBinding {
    public final ShimmerFrameLayout root;

    public LoadingWebContentBinding(ShimmerFrameLayout root) {
        this.root = root;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return root;
    }

    /**
     * No child lookup happens here; a root that is not a ShimmerFrameLayout fails the cast.
     */
    public static LoadingWebContentBinding bind(View rootView) {
        return new LoadingWebContentBinding((ShimmerFrameLayout) rootView);
    }
}
