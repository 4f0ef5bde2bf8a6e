package unnamed;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/fragment_settings: the views of that layout its callers use. */
public final class FinishCheckoutBinding implements ViewBinding {
    public final ComposeView root;
    public final ComposeView composeView;

    public FinishCheckoutBinding(ComposeView root, ComposeView composeView) {
        this.root = root;
        this.composeView = composeView;
    }

    @Override
    public ComposeView getRoot() {
        return root;
    }
}
