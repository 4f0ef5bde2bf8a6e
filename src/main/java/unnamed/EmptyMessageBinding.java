package unnamed;

import android.view.View;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/shared_empty_error_layout: the views of that layout its callers use. */
public final class EmptyMessageBinding implements ViewBinding {
    public final ScrollView root;

    public EmptyMessageBinding(ScrollView root) {
        this.root = root;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    public static EmptyMessageBinding bind(View rootView) {
        return new EmptyMessageBinding((ScrollView) rootView);
    }
}
