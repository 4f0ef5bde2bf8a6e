package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

    public static LoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.loading_borrowing, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LoadingBinding bind(View rootView) {
        return new LoadingBinding((ShimmerFrameLayout) rootView);
    }
}
