package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/shared_empty_error_layout: the views of that layout its callers use. */
public final class ErrorContainerBinding implements ViewBinding {
    public final ScrollView root;

    public ErrorContainerBinding(ScrollView root) {
        this.root = root;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    public static ErrorContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ErrorContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.shared_empty_error_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ErrorContainerBinding bind(View rootView) {
        return new ErrorContainerBinding((ScrollView) rootView);
    }
}
