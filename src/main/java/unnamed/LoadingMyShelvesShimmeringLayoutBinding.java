package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

    public static LoadingMyShelvesShimmeringLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadingMyShelvesShimmeringLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.loading_my_shelves_shimmering_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LoadingMyShelvesShimmeringLayoutBinding bind(View rootView) {
        return new LoadingMyShelvesShimmeringLayoutBinding((ShimmerFrameLayout) rootView);
    }
}
