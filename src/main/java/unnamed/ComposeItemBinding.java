package unnamed;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/item_disclaimer: the views of that layout its callers use. */
public final class ComposeItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ComposeView composeView;

    public ComposeItemBinding(ConstraintLayout root, ComposeView composeView) {
        this.root = root;
        this.composeView = composeView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
