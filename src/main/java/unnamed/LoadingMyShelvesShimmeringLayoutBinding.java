/*
 * Wraps the shimmer layout that is the inflated layout's root; bind looks up no child views and
 * only casts the root it is given.
 */
package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding of layout/loading_my_shelves_shimmering_layout: the views of that layout its callers use. */
public final class LoadingMyShelvesShimmeringLayoutBinding implements ViewBinding {
    public final ShimmerFrameLayout root;

    public LoadingMyShelvesShimmeringLayoutBinding(ShimmerFrameLayout root) {
        this.root = root;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return root;
    }

    /**
     * The cast throws ClassCastException when the view passed in is not a ShimmerFrameLayout.
     */
    public static LoadingMyShelvesShimmeringLayoutBinding bind(View rootView) {
        return new LoadingMyShelvesShimmeringLayoutBinding((ShimmerFrameLayout) rootView);
    }
}
