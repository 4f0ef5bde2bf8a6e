package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

    public static ProgressBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.checkout_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProgressBarBinding bind(View rootView) {
        return new ProgressBarBinding((FrameLayout) rootView);
    }
}
