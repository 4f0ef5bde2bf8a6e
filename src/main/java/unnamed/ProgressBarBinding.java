package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/checkout_progress_bar: the views of that layout its callers use. */
public final class ProgressBarBinding implements ViewBinding {
    public final FrameLayout root;

    public ProgressBarBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ProgressBarBinding bind(View rootView) {
        return new ProgressBarBinding((FrameLayout) rootView);
    }
}
