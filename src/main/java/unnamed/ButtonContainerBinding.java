/*
 * Wraps the confirm button's container. It is built either from views already found or by bind,
 * which looks the button up under a given root.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/custom_screen_confirm_button_container: the views of that layout its callers use. */
public final class ButtonContainerBinding implements ViewBinding {
    public final FrameLayout root;
    public final MaterialButton confirmButton;

    public ButtonContainerBinding(FrameLayout root, MaterialButton confirmButton) {
        this.root = root;
        this.confirmButton = confirmButton;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Looks up confirmButton below rootView. The labelled block lets a miss break out to a single
     * throw.
     */
    public static ButtonContainerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.confirmButton;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            // rootView must be a FrameLayout; any other type fails the cast.
            return new ButtonContainerBinding((FrameLayout) rootView, confirmButton);
        }
        // A missing button ends in NullPointerException naming the id's resource, rather than in a
        // half-built binding.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
