package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/loading_progress_overlay: the views of that layout its callers use. */
public final class StateManagerViewsBinding implements ViewBinding {
    public final FrameLayout root;

    public StateManagerViewsBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static StateManagerViewsBinding bind(View rootView) {
        return new StateManagerViewsBinding((FrameLayout) rootView);
    }
}
