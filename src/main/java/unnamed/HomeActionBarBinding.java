/*
 * Gives typed access to the home action bar's views by binding a view the caller already has. bind
 * checks each required child in order and throws on the first one missing, naming it in the
 * message. It returns a binding only when every required child, including topBarLayout, is
 * present.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout/home_action_bar: the views of that layout its callers use. */
public final class HomeActionBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton checkoutImageButton;
    public final ImageButton libraryCardImageButton;
    public final ImageButton libraryMessageImageButton;
    public final ImageView logoImageView;
    public final TextView logoTextView;
    public final TextView name;
    public final ImageButton settingsImageButton;
    /**
     * Declared as a plain View, so any view type under this ID satisfies bind.
     */
    public final View tooltipView;

    /**
     * Parameter order differs from field order: root is the sixth argument, between logoTextView
     * and name, so positional callers must follow this order.
     */
    public HomeActionBarBinding(ImageButton checkoutImageButton, ImageButton libraryCardImageButton, ImageButton libraryMessageImageButton, ImageView logoImageView, TextView logoTextView, ConstraintLayout root, TextView name, ImageButton settingsImageButton, View tooltipView) {
        this.root = root;
        this.checkoutImageButton = checkoutImageButton;
        this.libraryCardImageButton = libraryCardImageButton;
        this.libraryMessageImageButton = libraryMessageImageButton;
        this.logoImageView = logoImageView;
        this.logoTextView = logoTextView;
        this.name = name;
        this.settingsImageButton = settingsImageButton;
        this.tooltipView = tooltipView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static HomeActionBarBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so after a break it holds the identifier of the view
        // that was not found.
        missingId: {
            id = R.id.checkoutImageButton;
            ImageButton checkoutImageButton = ViewBindings.findChildViewById(rootView, id);
            if (checkoutImageButton == null) {
                break missingId;
            }
            id = R.id.libraryCardImageButton;
            ImageButton libraryCardImageButton = ViewBindings.findChildViewById(rootView, id);
            if (libraryCardImageButton == null) {
                break missingId;
            }
            id = R.id.libraryMessageImageButton;
            ImageButton libraryMessageImageButton = ViewBindings.findChildViewById(rootView, id);
            if (libraryMessageImageButton == null) {
                break missingId;
            }
            id = R.id.logoImageView;
            ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }
            id = R.id.logoTextView;
            TextView logoTextView = ViewBindings.findChildViewById(rootView, id);
            if (logoTextView == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.settingsImageButton;
            ImageButton settingsImageButton = ViewBindings.findChildViewById(rootView, id);
            if (settingsImageButton == null) {
                break missingId;
            }
            id = R.id.tooltipView;
            // Any view type is accepted here; only the child's absence fails the binding.
            View tooltipView = ViewBindings.findChildViewById(rootView, id);
            if (tooltipView == null) {
                break missingId;
            }
            id = R.id.topBarLayout;
            // topBarLayout is required but not kept: a root without it fails bind even though no
            // field refers to it.
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException.
            return new HomeActionBarBinding(checkoutImageButton, libraryCardImageButton, libraryMessageImageButton, logoImageView, logoTextView, (ConstraintLayout) rootView, name, settingsImageButton, tooltipView);
        }
        // Reached only by a break. The message carries the resource name of the last stored id,
        // for example R.id.topBarLayout's name when that child is the one absent.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
